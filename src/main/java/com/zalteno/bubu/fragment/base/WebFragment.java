/*
 * Hosts an AdvancedWebView inside TerminalActivity. The two static open methods append the device
 * id and fixed client values to a URL, either as a query string or as slash-separated segments.
 * They then start TerminalActivity with the result under the "url" argument. initViews installs
 * DownloadHandler and loads that URL. The pause, resume and destroy callbacks are forwarded to the
 * web view, and the five Listener callbacks are empty.
 */
package com.zalteno.bubu.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;

import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubuyoumi.R;

import app.sign.base.BaseFragment;
import app.util.DeviceIdProvider;

import im.delight.android.webview.AdvancedWebView;

public class WebFragment extends BaseFragment implements AdvancedWebView.Listener, TerminalActivity.WebFragmentMarker {
    /**
     * Assigned by WebFragment_ViewBinding; every lifecycle override dereferences it, so it must be
     * bound before the first onResume.
     */
    public AdvancedWebView mWebView;

    public void onPageStarted(String url, Bitmap favicon) {
    }

    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    public void onPageFinished(String url) {
    }

    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    public void onExternalPageRequest(String url) {
    }

    @Override

    public void onPause() {
        // The web view pauses before the superclass step, the reverse of the order in onResume.
        this.mWebView.onPause();
        super.onPause();
    }

    @Override

    public void onResume() {
        // The superclass step runs first, then the web view resumes.
        super.onResume();
        this.mWebView.onResume();
    }


    @Override
    public void onDestroy() {
        // The web view is torn down before the fragment's own onDestroy.
        this.mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void initViews(View view) {
        // Reads the value the open methods store; getArguments() must be non-null or this throws.
        String url = getArguments().getString("url");
        this.mWebView.setDownloadListener(new DownloadHandler());
        this.mWebView.loadUrl(url);
    }

    public static void openWithParams(Activity activity, String url, String title) {
        Bundle bundle = new Bundle();
        StringBuffer param = new StringBuffer();
        // Builds deviceid=<id>&channelid=12&ostype=android&appversion=1.0&versioncode=1; channelid
        // is 12 here but 1 in openWithPathParams.
        param.append("deviceid")
                .append("=")
                .append(DeviceIdProvider.getDeviceId())
                .append("&")
                .append("channelid")
                .append("=")
                .append(12)
                .append("&")
                .append("ostype")
                .append("=")
                .append("android")
                .append("&")
                .append("appversion")
                .append("=")
                .append("1.0")
                .append("&")
                .append("versioncode")
                .append("=")
                .append(1);
        // Picks the joiner: "page?a=1" becomes "page?a=1&deviceid=...", while "page" becomes
        // "page?deviceid=...". Any '?' anywhere in url counts.
        if (url.contains("?")) {
            url = url + "&" + param.toString();
        } else {
            url = url + "?" + param.toString();
        }

        bundle.putString("url", url);
        System.out.println("url------->" + url);
        TerminalActivity.start(activity, title, WebFragment.class, bundle);
    }


    /**
     * url is used exactly as given, so "page" becomes
     * "page/deviceid=<id>/channelid=1/ostype=android/appversion=1.0/versioncode=1".
     */
    public static void openWithPathParams(Activity activity, String url, String title) {
        Bundle bundle = new Bundle();
        StringBuffer param = new StringBuffer();
        param.append("/")
                .append("deviceid")
                .append("=")
                .append(DeviceIdProvider.getDeviceId())
                .append("/")
                .append("channelid")
                .append("=")
                .append(1)
                .append("/")
                .append("ostype")
                .append("=")
                .append("android")
                .append("/")
                .append("appversion")
                .append("=")
                .append("1.0")
                .append("/")
                .append("versioncode")
                .append("=")
                .append(1);
        url += param.toString();

        bundle.putString("url", url);
        System.out.println("url------->" + url);
        TerminalActivity.start(activity, title, WebFragment.class, bundle);
    }


    /**
     * Builds an ACTION_VIEW intent for the download url and passes it to startActivity(). The
     * other arguments are only logged.
     */
    public class DownloadHandler implements DownloadListener {

        /**
         * Private, so only code inside WebFragment can construct it, as initViews does.
         */
        private DownloadHandler() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            // Nothing catches this, so startActivity throws if no app can handle the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
