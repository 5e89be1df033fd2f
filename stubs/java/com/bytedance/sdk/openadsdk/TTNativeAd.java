// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): a native ad whose texts name its code id; no image.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    private final String codeId;

    TTNativeAd(String codeId) {
        this.codeId = codeId;
    }

    public String getTitle() {
        return "广告 " + codeId;
    }

    public String getDescription() {
        return "广告位 " + codeId + " 的广告";
    }

    /** No images: the stand-in loads none. */
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public TTImage getIcon() {
        return null;
    }

    /**
     * Not a download, call or page ad.
     */
    public int getInteractionType() {
        return 0;
    }

    /**
     * Nothing is downloaded, so the activity is not needed.
     */
    public void setActivityForDownloadApp(Activity activity) {
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    /**
     * The dislike view keeps the listener the app gives it.
     */
    public void registerViewForInteraction(ViewGroup adView, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, AdInteractionListener listener) {
        registerViewForInteraction(adView, clickViews, creativeViews, listener);
    }

    /**
     * Taps on the click and creative views reach the listener; the ad counts as shown at once.
     */
    public void registerViewForInteraction(ViewGroup adView, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View v : clickViews) v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
        for (View v : creativeViews) v.setOnClickListener(clicked -> listener.onAdCreativeClick(clicked, this));
        listener.onAdShow(this);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
