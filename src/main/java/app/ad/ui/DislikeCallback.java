/*
 * Hides the ad by clearing the given container once the user picks a dislike reason; cancelling
 * the dialog leaves the ad on screen.
 */
package app.ad.ui;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
        public final ViewGroup container;

        public DislikeCallback(NativeAdManager nativeBanner, ViewGroup container) {
            this.container = container;
        }

        @Override
        public void onSelected(int position, String value) {
            //用户选择不喜欢原因后，移除广告展示
            container.removeAllViews();
        }

        @Override
        public void onCancel() {
            //点击取消的时候
        }
    }
