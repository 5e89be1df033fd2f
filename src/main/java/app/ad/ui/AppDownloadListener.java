/*
 * Receives download callbacks from the ad SDK for app-download ads; every callback shown here is
 * empty, so these events are ignored.
 */
package app.ad.ui;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {



    @Override
    public void onIdle() {
    }



    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

    }


    @Override
    public void onInstalled(String fileName, String appName) {

    }

}
