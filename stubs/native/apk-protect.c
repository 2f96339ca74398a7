/*
 * Stand-in for the channel bridge's native library apk-protect: loading it is all
 * ThirdSdkApplication needs; the protection itself is not rebuilt.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}
