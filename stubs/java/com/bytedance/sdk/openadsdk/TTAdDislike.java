// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): the dislike dialog, which picks its first reason.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private static final String[] REASONS = {"不感兴趣", "重复看到"};
    private DislikeInteractionCallback callback;

    TTAdDislike() {
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows no dialog; picks reason 0 at once, never cancels.
     */
    public void showDislikeDialog() {
        if (callback != null) callback.onSelected(0, REASONS[0]);
    }

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
