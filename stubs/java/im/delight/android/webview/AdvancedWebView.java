// Stand-in for the AdvancedWebView library (im.delight.android.webview): a WebView that keeps its pages' links in itself.
package im.delight.android.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {
    /** Page events: started, download requested, finished, error, and a url the view can't load itself. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onExternalPageRequest(String url);
    }

    /**
     * No Listener is ever called in this stub, unlike the library, whose setListener(Activity,
     * Listener) reports page events.
     */
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // links open in this view, so back can go through its history
        setWebViewClient(new WebViewClient());
    }

    /** Destroys the view, taking it out of its parent first. */
    public void onDestroy() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        destroy();
    }

    /** Goes back when the page has history; answers true when there was none. */
    public boolean canExit() {
        if (!canGoBack()) return true;
        goBack();
        return false;
    }
}
