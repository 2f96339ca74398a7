/*
 * Stand-in for the native library brasaria_sdk_a: thin JNI functions of
 * brasaria.android.sdkjni.brasaria_android_SdkJni that call back into Java
 * (brasaria.android.sdkjni.SdkJniStandIn), which does the work.
 */
#include <jni.h>

#define FN(name) Java_brasaria_android_sdkjni_brasaria_1android_1SdkJni_##name

static jobject call(JNIEnv *env, const char *name, const char *sig, jobject a, jobject b)
{
    jclass cls = (*env)->FindClass(env, "brasaria/android/sdkjni/SdkJniStandIn");
    if (cls == NULL) {
        return NULL;
    }
    jmethodID m = (*env)->GetStaticMethodID(env, cls, name, sig);
    if (m == NULL) {
        return NULL;
    }
    return (*env)->CallStaticObjectMethod(env, cls, m, a, b);
}

JNIEXPORT jstring JNICALL FN(getPublicKey)(JNIEnv *env, jclass cls)
{
    return (jstring) call(env, "publicKey", "()Ljava/lang/String;", NULL, NULL);
}

JNIEXPORT jstring JNICALL FN(RunSign)(JNIEnv *env, jclass cls, jobject context)
{
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL FN(geta)(JNIEnv *env, jclass cls, jobject context)
{
    return (jstring) call(env, "apkMd5", "(Landroid/content/Context;)Ljava/lang/String;", context, NULL);
}

JNIEXPORT jstring JNICALL FN(GetKeystore)(JNIEnv *env, jclass cls, jobject context)
{
    return (jstring) call(env, "signature", "(Landroid/content/Context;)Ljava/lang/String;", context, NULL);
}

JNIEXPORT void JNICALL FN(AnalysisAppinfo)(JNIEnv *env, jclass cls, jstring info)
{
}

JNIEXPORT jstring JNICALL FN(EncryptToDESFromKey)(JNIEnv *env, jclass cls, jstring data, jstring key)
{
    return (jstring) call(env, "encrypt", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", data, key);
}

JNIEXPORT jstring JNICALL FN(DecryptByDESFromKey)(JNIEnv *env, jclass cls, jstring data)
{
    return (jstring) call(env, "decrypt", "(Ljava/lang/String;)Ljava/lang/String;", data, NULL);
}
