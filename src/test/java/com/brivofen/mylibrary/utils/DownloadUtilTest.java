/*
 * Checks that DownloadUtil reports failures through its listener and never through a success path.
 * The cases are an error answer from the local backend, reached through both download and
 * onNewDownload, and a storage directory that has been removed. Outcome records the callbacks, and
 * each test polls it with TestBackend.waitUntil until one of its fields is set.
 */
package com.brivofen.mylibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.brivofen.tuleyou.TestBackend;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

/** The update's downloads: a failed one is told as failed, never as an APK to install. */
@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {
    /**
     * Both fields are volatile, so a value set on another thread is seen by the test thread that
     * polls them.
     */
    static class Outcome implements DownloadUtil.OnDownloadListener {
        volatile String path;
        volatile String failure;

        @Override
        public void onDownloadSuccess(String path) {
            this.path = path;
        }

        @Override
        public void onDownloading(int progress) {
        }

        @Override
        public void onDownloadFailed(String failReason) {
            // A null reason is stored as an empty string, so the wait condition, which tests for
            // non-null, still ends.
            failure = failReason == null ? "" : failReason;
        }
    }

    private static String url(String path) {
        return "http://localhost:" + TestBackend.server().port() + path;
    }

    @Test
    public void anErrorAnswerIsAFailedDownload() {
        Outcome plain = new Outcome();
        DownloadUtil.download(url("/download/missing.apk"), plain);
        TestBackend.waitUntil(() -> plain.failure != null || plain.path != null);
        assertNull(plain.path);
        assertEquals("HTTP 404", plain.failure);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "banmi_330.apk").exists());

        // Before onNewDownload runs, this registers okdownload's content provider under this
        // authority and gives the storage directory block statistics.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.brivofen.tuleyou.com.liulishuo.okdownload");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        Outcome task = new Outcome();
        DownloadUtil.onNewDownload(url("/download/missing.apk"), task);
        TestBackend.waitUntil(() -> task.failure != null || task.path != null);
        assertNull(task.path);
    }

    @Test
    public void aFileThatCannotBeWrittenIsAFailedDownload() {
        File storage = Environment.getExternalStorageDirectory();
        // Deleting the storage directory leaves no place to write the file, so the download has to
        // end as a failure.
        storage.delete();
        Outcome outcome = new Outcome();
        DownloadUtil.download(url("/download/app.apk"), outcome);
        TestBackend.waitUntil(() -> outcome.failure != null || outcome.path != null);
        assertNull(outcome.path);
    }
}
