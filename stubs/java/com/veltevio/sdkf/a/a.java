package com.veltevio.sdkf.a;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the channel bridge library's file action: answers a uri with the file it names.
 */
public interface a {

    File a(Context mContext, Uri uri, String mode);
}
