/*
 * Checks, under Robolectric, what b.a returns for content Uris whose action is query, notify,
 * get_uin or an unknown value, and the file or change notification the test expects to follow.
 */
package com.veltevio.sdkf.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final b actions = new b();

    @Test
    public void queryGivesTheLoginFileAndCreatesItForWriting() {
        assertNull(actions.a(context, Uri.parse("content://x?action=query"), "r"));
        File file = actions.a(context, Uri.parse("content://x?action=query"), "rw");
        assertEquals("fl_sdk_login_info", file.getName());
        assertTrue(file.exists());
        assertNull(actions.a(context, Uri.parse("content://x?action=unknown"), "r"));
    }

    @Test
    public void notifyReachesTheObserverOfTheAuthority() {
        // A one-slot array lets the anonymous observer set a flag that the test method can read.
        final boolean[] changed = {false};
        context.getContentResolver().registerContentObserver(Uri.parse("content://game.auth"), false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        changed[0] = true;
                    }
                });
        assertNull(actions.a(context, Uri.parse("content://x?action=notify&notify_auth=game.auth"), "r"));
        // Runs the tasks queued on the main looper, so a change delivered through it lands before
        // the assert.
        ShadowLooper.idleMainLooper();
        assertTrue(changed[0]);
    }

    @Test
    public void getUinListsTheLockedFilesAndDropsTheOthers() throws Exception {
        File dir = new File(context.getFilesDir(), "fl_game_uin");
        dir.mkdirs();
        File held = new File(dir, "1001");
        File stale = new File(dir, "1002");
        stale.createNewFile();
        // The lock stays held while a() runs and is released when the block ends, before stale is
        // checked.
        try (RandomAccessFile raf = new RandomAccessFile(held, "rw"); FileLock lock = raf.getChannel().lock()) {
            File out = actions.a(context, Uri.parse("content://x?action=get_uin"), "r");
            // The expected text is the locked file's name with a trailing comma.
            assertEquals("1001,", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
        }
        assertTrue(!stale.exists());
    }
}
