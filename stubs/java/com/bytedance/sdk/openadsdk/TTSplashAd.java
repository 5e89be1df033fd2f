// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): a splash ad shown as a plain text view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public static final long DISPLAY_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = () -> end(false);
    private final TextView view;
    private AdInteractionListener listener;
    private boolean ended;

    TTSplashAd(Context context, String codeId) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText("开屏广告 " + codeId + "\n点击跳过");
        // Any tap skips; onAdClicked and onAdShow are never called in this stub.
        view.setOnClickListener(v -> end(true));
    }

    public View getSplashView() {
        return view;
    }

    /**
     * Starts the display: the ad times out after DISPLAY_MILLIS unless it is skipped first.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        // Setting a listener again restarts the 3000 ms timer; a splash with no listener never
        // ends.
        this.listener = listener;
        handler.removeCallbacks(timeOver);
        handler.postDelayed(timeOver, DISPLAY_MILLIS);
    }

    /**
     * Not a download, call or page ad.
     */
    public int getInteractionType() {
        return 0;
    }

    /**
     * Nothing is downloaded, so the listener is never called.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    private void end(boolean skipped) {
        if (listener == null || ended) return;
        ended = true;
        handler.removeCallbacks(timeOver);
        if (skipped) listener.onAdSkip();
        else listener.onAdTimeOver();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
