// Stand-in for the AdvancedWebView library (im.delight.android.webview): a WebView that reports page events to a listener.
package im.delight.android.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {
    /** Page events: started, download requested, finished, error, and a url the view can't load itself. */
    public interface c_2 {
        void a(String url, Bitmap favicon);

        void a(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void b(String url);

        void a(int errorCode, String description, String failingUrl);

        void c(String url);
    }

    private c_2 listener;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.a(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.b(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) listener.a(errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (URLUtil.isNetworkUrl(url)) return false;
                if (listener != null) listener.c(url);
                return true;
            }
        });
        // A download listener set later (WebFragment sets its own) replaces this one.
        setDownloadListener((url, userAgent, disposition, mimeType, length) -> {
            if (listener != null) listener.a(url, URLUtil.guessFileName(url, disposition, mimeType), mimeType, length, disposition, userAgent);
        });
    }

    public void setListener(c_2 listener) {
        this.listener = listener;
    }

    /** Destroys the view, taking it out of its parent first. */
    public void c() {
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
