/*
 * Receives the result of a load started by NativeAdManager.loadBannerAd. It inflates the native_ad
 * layout, puts it into the container and passes it to bindNativeAd to be filled in. Load errors
 * are only printed.
 */
package app.ad.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zalteno.bubuyoumi.R;

import java.util.List;

public class NativeAdLoader implements TTAdNative.NativeAdListener  {
        public final NativeAdManager bannerManager;
        public final ViewGroup container;

        public NativeAdLoader(NativeAdManager bannerManager, ViewGroup bannerContainer) {
            this.bannerManager = bannerManager;
            container = bannerContainer;
        }

        @Override
        public void onError(int code, String message) {
            System.out.println(message);
        }

        @Override
        public void onNativeAdLoad(List<TTNativeAd> ttNativeAds) {

            // Only the first ad is used, which matches the single-ad request in loadBannerAd.
            TTNativeAd ad = ttNativeAds.get(0);
            if (ad == null) {
                return;
            }
            View nativeView = LayoutInflater.from(bannerManager.activity).inflate(R.layout.native_ad, container, false);
            if (nativeView == null) {
                return;
            }
            // Old views are removed only after inflation succeeds, so a null ad or failed
            // inflation leaves the previous ad visible.
            container.removeAllViews();
            container.addView(nativeView);
            bannerManager.bindNativeAd(nativeView, ad, container);
        }
    }
