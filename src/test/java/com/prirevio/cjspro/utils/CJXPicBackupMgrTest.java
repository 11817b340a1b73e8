/*
 * Checks that CJXPicBackupMgr.backupFile copies a photo into its backup directory, both on a
 * freshly made instance and on one got again after release. fresh resets the static instance so
 * getInstance builds it against this test's application. assertCopied writes a three-byte file,
 * backs it up under the given name, then polls for the copy before comparing its bytes.
 */
package com.prirevio.cjspro.utils;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CJXPicBackupMgrTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPhotoIsCopiedIntoTheFolderTheHostUploads() throws Exception {
        assertCopied(fresh(), "1717200000000.jpg");
    }

    @Test
    public void aReleasedBackupRunsAgainOnTheNextUse() throws Exception {
        // Only the manager got from getInstance after release is used below, so the test shows
        // that this one still backs files up.
        fresh().release();

        // A different name from the other test, so the file checked is this call's own copy.
        assertCopied(CJXPicBackupMgr.getInstance(app), "1717200000001.jpg");
    }

    private CJXPicBackupMgr fresh() throws Exception {
        // the process-wide instance may hold an earlier test's app, whose folders are gone: this test's app makes it anew
        Field instance = CJXPicBackupMgr.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target object is null.
        instance.set(null, null);
        return CJXPicBackupMgr.getInstance(app);
    }

    private void assertCopied(CJXPicBackupMgr backup, String name) throws Exception {
        File photo = new File(app.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});

        backup.backupFile(photo, name);

        File copy = new File(backup.getBackupDirectory(), name);
        // Waits while the copy has fewer than 3 bytes, at most 2000 × 10 ms, about 20 s; a file
        // not there yet has length 0 and counts as not done.
        for (int i = 0; i < 2000 && copy.length() < 3; i++) {
            Thread.sleep(10);
        }
        // If the copy never appeared, readAllBytes throws and the test fails.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
    }
}
