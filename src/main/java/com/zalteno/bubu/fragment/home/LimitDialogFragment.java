/*
 * Shows a full-screen countdown ad page inside a transparent host activity. launch packs the ad
 * list into the arguments, and initViews reads it back. initViews also starts a rotating image, a
 * pulsing scale animation and a four-second countdown, and requests a feed ad of the countdown
 * type. When the countdown ends, the close button appears and the text row hides; close finishes
 * the host activity. bindFeedAds fills the image and description from the first loaded ad and
 * registers the clickable views, and onDestroy stops the timer and animations.
 */
package com.zalteno.bubu.fragment.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.zalteno.bubu.activity.TransparencyActivity;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubuyoumi.R;

import app.ad.ui.NativeAdManager;
import app.ad.util.AdUtils;
import app.net.Callback;
import app.sign.base.BaseFragment;

import com.bumptech.glide.Glide;
import com.zalteno.bubu.rpc.data.AdType;

import java.util.ArrayList;
import java.util.List;

public class LimitDialogFragment extends BaseFragment {

    public ImageView close;

    ImageView feed;

    TextView time;

    LinearLayout textLayout;

    TextView tv_ad_description;

    ImageView rotate;

    ImageView scale;

    FrameLayout adRoot;

    private Animation rotateAnimation;

    private AnimatorSet set;

    void close() {
        getActivity().finish();
    }

    private NativeAdManager adLoader;

    private ArrayList<Ad> ads;

    /**
     * Counts down 4000 ms in 1000 ms ticks. Each tick shows the remaining milliseconds divided by
     * 1000 with the fraction dropped, so 2999 ms shows 2.
     */
    CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int seconds = (int) (millisUntilFinished / 1000);
            time.setText(String.valueOf(seconds));
        }

        @Override
        public void onFinish() {
            // At the end, the countdown number and text row are hidden and the close button is
            // shown.
            time.setVisibility(View.GONE);
            close.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.GONE);
        }

    };

    /**
     * The ads are stored as a Serializable under "data", the same key initViews reads back. The
     * cast there expects an ArrayList.
     */
    public static void launch(Activity activity, ArrayList<Ad> ads) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", ads);
        TransparencyActivity.start(activity, LimitDialogFragment.class, bundle);
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_limit_dialog;
    }

    @Override
    public void initViews(View root) {
        // Each fragment builds its own loader from the shared holder's ad-native factory and the
        // host activity.
        adLoader = new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()), getActivity());
        ads = (ArrayList<Ad>) getArguments().getSerializable("data");
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_limit_time);
        rotate.startAnimation(rotateAnimation);
        // The timer starts before the ad request, so the countdown runs whether or not a feed ad
        // arrives.
        countDownTimer.start();
        // A feed request is made only for an ad of the countdown type with a non-empty code;
        // otherwise the feed views stay empty. A load failure is only printed.
        Ad ad = AdUtils.pickAd(ads, AdType.COUNT_DOWN_TYPE);
        if (ad != null && !TextUtils.isEmpty(ad.code)) {
            adLoader.loadFeedAd(ad.code, new Callback<List<TTFeedAd>>() {
                @Override
                public void onResult(List<TTFeedAd> ads) {
                    bindFeedAds(ads);
                }

                @Override
                public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
        }
        // Both axes scale from 0.8 to 1.2 and back to 0.8 over 800 ms and repeat without end until
        // onDestroy cancels the set.
        set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(scale, "scaleX", 0.8f, 1.2f, 0.8f);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(scale, "scaleY", 0.8f, 1.2f, 0.8f);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        set.setDuration(800);
        set.playTogether(scaleX, scaleY);
        set.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the animations started in initViews.
        countDownTimer.cancel();
        // set, rotate and scale are assigned during initViews and binding, so this cleanup relies
        // on both having run.
        set.cancel();
        rotate.clearAnimation();
        scale.clearAnimation();
    }

    /**
     * Only the first feed ad is shown; a null or empty list leaves the views unchanged. The image
     * loads only when the ad has one and its first entry is valid.
     */
    private void bindFeedAds(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TTFeedAd nativeAd = ads.get(0);
        if (nativeAd.getImageList() != null && !nativeAd.getImageList().isEmpty()) {
            TTImage image = nativeAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                Glide.with(getActivity()).load(image.getImageUrl()).into(feed);
            }
        }
        tv_ad_description.setText(nativeAd.getDescription());
        // Taps on the ad root, the description or the pulsing image count as ad clicks.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adRoot);
        clickViewList.add(tv_ad_description);
        clickViewList.add(scale);
        List<View> creativeViewList = new ArrayList<>();

        // adRoot is the registered container, no creative views are passed, and all three
        // interaction callbacks are empty.
        nativeAd.registerViewForInteraction(adRoot, clickViewList,
                creativeViewList, new TTNativeAd.AdInteractionListener() {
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
