/*
 * Tests the app upgrade. Opening HomeActivity asks the update endpoint and, when an update is
 * offered, enqueues one DownloadManager request for the APK. A download-complete broadcast then
 * starts an ACTION_VIEW installer intent through a content URI, while a notification-click
 * broadcast starts nothing. Removing the update answer must leave nothing enqueued.
 * FullScreenVideoActivity is also driven directly through its "code" extra: a loaded ad is shown
 * once, the load buttons load another, and an empty code ends with no ad.
 */
package com.zalteno.bubu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubuyoumi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import app.ad.click.ClickFilterHook;

/** The upgrade download and installer; the full-screen video screen. */
public class UpgradeTest extends AppTest {

    /**
     * The shadow records every enqueued request, so requests can be counted and inspected while
     * nothing is actually downloaded.
     */
    private static ShadowDownloadManager downloads() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void upgradeDownloadsAndOpensInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The download is enqueued only after the update answer arrives, so the count is waited
        // for.
        waitFor(() -> downloads().getRequestCount() == 1);
        assertEquals(1, requests("/api/setting/update/index").size());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(0));
        assertEquals(Uri.parse("http://127.0.0.1/download/bubuyoumi-1.0.1.apk"), request.getUri());
        assertEquals("application/vnd.android.package-archive", request.getMimeType());

        // A notification click must not open the installer. Only the complete broadcast below
        // does.
        app.sendBroadcast(new Intent("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED"));
        waitFor(() -> true);
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        waitFor(() -> true);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.zalteno.bubuyoumi.fileProvider", install.getData().getAuthority());
        // The installer gets the file through the app's file provider. The read grant is what lets
        // another app open this content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the installer opens the downloaded file
        String file = new java.io.File(request.getDestination().getPath()).getPath();
        String dir = app.getExternalFilesDir("Download").getPath();
        // The URI path is the file's path relative to the external Download directory, placed
        // under "/download". For example, a directory /x/Download and a file /x/Download/a.apk
        // give the path /download/a.apk.
        assertEquals("/download" + file.substring(dir.length()), install.getData().getPath());
    }

    @Test
    public void upgradeFailureDownloadsNothing() throws Exception {
        // Without this path, the server answers with an error object (errno 1), so the app gets no
        // update to download.
        withData(d -> d.getAsJsonObject("paths").remove("/api/setting/update/index"));
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> requests("/api/setting/update/index").size() == 1);
        // One more pass after the request, so that a download enqueued late would still be counted
        // below.
        waitFor(() -> true);
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void fullScreenVideoScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoActivity.class)
                .putExtra("code", "945100003");
        FullScreenVideoActivity video = Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup().get();
        // The screen finishes by itself, but its fields can still be read afterwards.
        waitFor(video::isFinishing);
        assertEquals("945100003", video.code);
        assertNotNull(video.fullScreenAd);

        video.findViewById(R.id.btn_reward_show).performClick();
        // Showing the ad uses it up, and the field returns to null.
        assertNull("shown once", video.fullScreenAd);
        for (int id : new int[] {R.id.btn_reward_load_vertical, R.id.btn_reward_load}) {
            // Cleared before each tap, so the two back-to-back taps are not held back as repeats
            // of the last click time.
            ClickFilterHook.lastClickTime = 0L;
            video.findViewById(id).performClick();
            waitFor(() -> video.fullScreenAd != null);
            // Reset so the next button's wait sees an ad loaded by that tap, not the one left from
            // this tap.
            video.fullScreenAd = null;
        }

        // An empty code loads no ad, and the screen still finishes.
        Intent noAd = new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoActivity.class).putExtra("code", "");
        FullScreenVideoActivity failed = Robolectric.buildActivity(FullScreenVideoActivity.class, noAd).setup().get();
        waitFor(failed::isFinishing);
        assertNull(failed.fullScreenAd);
    }
}
