/*
 * Loads ads from the ad SDK and fills them into app views. loadBannerAd requests one ad and hands
 * the result to NativeAdLoader, which inflates a layout and calls back into bindNativeAd.
 * loadFeedAd passes feed ads straight to a caller's callback. bindNativeAd sets the text and
 * images, wires the dislike icon, chooses the action button by interaction type and registers the
 * views so the SDK handles clicks.
 */
package app.ad.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zalteno.bubuyoumi.R;

import app.net.Callback;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲广告功能。
 * 当前类关于广告调用主类
 */

public class NativeAdManager {

    /**
     * Used for layout inflation, as the dislike dialog host, for download ads and as the Glide
     * context for the main image.
     */
    public Activity activity;
    public TTAdNative adNative;

    public NativeAdManager(TTAdNative adNative, Activity activity) {

        this.activity = activity;
        this.adNative = adNative;
    }

    /*
    load banner ad
     */
    public void loadBannerAd(String adId, ViewGroup container) {
        // One native ad, with images preferred at 600 by 257 pixels.
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(adId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(600, 257)
            .setNativeAdType(1)
            .setAdCount(1)
            .build();

        adNative.loadNativeAd(adSlot,
            new NativeAdLoader(this, container));
    }


    public void loadFeedAd(String adId,final Callback<List<TTFeedAd>> callback)
    {
        // Feed request for one ad, with images preferred at 640 by 320.
        AdSlot builder=new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        adNative.loadFeedAd(builder, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {

                // A null callback is allowed; the loaded list is then discarded.
                if(callback!=null){
                    callback.onResult(list);
                }
            }
        });


    }






    /**
     * Expects nativeView to be the inflated native_ad layout that holds every id looked up below;
     * container is the view that the dislike callback clears.
     */
    public final void bindNativeAd(View nativeView, TTNativeAd ad, ViewGroup container) {
        TextView title = nativeView.findViewById(R.id.tv_native_ad_title);
        title.setText(ad.getTitle());
        TextView description = nativeView.findViewById(R.id.tv_native_ad_desc);
        description.setText(ad.getDescription());
        ImageView dislike = nativeView.findViewById(R.id.img_native_dislike);

        TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);

        // Without a dialog no callback is set, but the icon still gets a listener, which then does
        // nothing.
        if (dislikeDialog != null) {
            dislikeDialog.setDislikeInteractionCallback(new DislikeCallback(this, container));
        }

        dislike.setOnClickListener(new DislikeClickListener(this,dislikeDialog));

        List<TTImage> imageList = ad.getImageList();
        // Only the first valid image is loaded; if there is none, the image view keeps whatever
        // the layout gives it.
        if (imageList != null && !imageList.isEmpty()) {
            TTImage image = imageList.get(0);
            if (image != null && image.isValid()) {
                ImageView iv = nativeView.findViewById(R.id.iv_native_image);
                Glide.with(activity).load(image.getImageUrl()).into(iv);
            }
        }
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            ImageView ivIcon = nativeView.findViewById(R.id.iv_native_icon);
            // The icon loads with the application context, unlike the main image.
            Context context = activity.getApplicationContext();
            Glide.with(context).load(icon.getImageUrl()).into(ivIcon);
        }
        Button button = nativeView.findViewById(R.id.btn_native_creative);
        int interactionType = ad.getInteractionType();
        // 按交互类型设置按钮
        switch (interactionType) {
            // Download ads also get the activity for the download flow and keep the layout's own
            // button text.
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                ad.setActivityForDownloadApp(activity);
                button.setVisibility(View.VISIBLE);
                break;
            // Types 5, 3 and 2 show the button with a fixed label, and any other type hides it.
            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText("立即拨打");
                break;
            case 3:
            case 2:
                button.setVisibility(View.VISIBLE);
                button.setText("查看详情");
                break;
            default:
                button.setVisibility(View.GONE);
        }

        //可以被点击的view, 也可以把nativeView放进来意味整个广告区域可被点击
        List<View> clickViewList = new ArrayList<>();
        // The whole ad view is clickable, while only the button triggers the creative action; the
        // dislike icon is passed on its own.
        clickViewList.add(nativeView);

        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(button);

        ad.registerViewForInteraction((ViewGroup) nativeView, clickViewList, creativeViewList, dislike, new TTNativeAd.AdInteractionListener() {
            // Interaction events arrive here but are not acted on.
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
    }

}
