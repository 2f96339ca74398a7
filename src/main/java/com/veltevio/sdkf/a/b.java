/*
 * Maps a uri's "action" query parameter to a file under the app's files directory. "query" returns
 * the login-info file, recreated empty when the mode requests writing. "notify" forwards a change
 * notification to the content authority named in "notify_auth" and returns null. "get_uin" deletes
 * uin files that no one holds a lock on, collects the names of the locked ones, and writes that
 * list to a transfer file, which it returns.
 */
package com.veltevio.sdkf.a;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.veltevio.sdkf.q.h;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class b implements a {

    // Returns the SDK file matching the uri's "action" parameter, or null
    @Override
    public File a(Context mContext, Uri uri, String mode) {
        if (mContext == null) {
            return null;
        }
        String action = uri.getQueryParameter("action");
        if ("query".equals(action)) {
            return getLoginInfoFile(mContext, mode);
        } else if ("notify".equals(action)) {
            String auth = uri.getQueryParameter("notify_auth");
            if (TextUtils.isEmpty(auth)) {
                return null;
            }
            Uri nUri = new Uri.Builder().scheme("content").authority(auth).build();
            mContext.getContentResolver().notifyChange(nUri, null);
            return null;
        } else if ("get_uin".equals(action)) {
            return getGameUinFile(mContext);
        }
        return null;
    }

    private File getLoginInfoFile(Context context, String mode) {
        File file = new File(context.getFilesDir(), "fl_sdk_login_info");
        // Any mode containing "w", such as "w", "rw" or "wt", deletes and recreates the file so
        // the writer starts from an empty file. If createNewFile fails, the exists check below
        // returns null.
        if (mode != null && mode.contains("w")) {
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (file.exists()) {
            return file;
        }
        return null;
    }

    private File getGameUinFile(Context context) {
        File uin_dir = new File(context.getFilesDir(), "fl_game_uin");
        if (!uin_dir.exists()) {
            return null;
        }
        File[] logins = uin_dir.listFiles();
        if (logins == null) {
            return null;
        }
        StringBuilder sb_uin = new StringBuilder();
        for (File file : logins) {
            if (file == null) {
                continue;
            }
            // Example: with files "1001" (held locked by another process) and "1002" (unlocked),
            // the list becomes "1001," with a trailing comma, and "1002" is deleted.
            if (isLocked(file)) {
                sb_uin.append(file.getName());
                sb_uin.append(",");
            } else {
                file.delete();
            }
        }
        File uin_file = new File(context.getFilesDir(), "fl_game_uin_trans");

        // The old transfer file is removed first so it cannot hold a previous list.
        if (uin_file.exists()) {
            uin_file.delete();
        }
        boolean result = false;
        try {
            result = h.c(uin_file.getAbsolutePath(), sb_uin.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result) {
            return uin_file;
        } else {
            // When h.c reports failure, any partly written file is removed and the caller gets
            // null.
            uin_file.delete();
            return null;
        }
    }

    // True when another holder keeps the file lock, or when the check itself fails
    private boolean isLocked(File file) {
        //noinspection Java7RedundantResourceClosure
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            //noinspection Java7RedundantResourceClosure
            try (FileChannel fileChannel = raf.getChannel()) {
                FileLock lock = fileChannel.tryLock();
                // tryLock returns null when another process holds a lock on the file. A lock held
                // inside this same JVM makes tryLock throw instead, which the catch below also
                // treats as locked.
                boolean locked = lock == null;
                if (lock != null) {
                    // The lock is released at once; it is only taken to test whether someone else
                    // holds it.
                    lock.close();
                }
                return locked;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return true;
    }
}
