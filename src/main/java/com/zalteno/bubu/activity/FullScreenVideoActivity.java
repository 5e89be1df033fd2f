/*
 * Loads a full-screen video ad for the code given in the "code" extra and shows it as soon as it
 * arrives, closing itself after the show call or on a load error. onCreate uses the shared
 * AdManagerHolder to request permissions and create the ad client, gives three buttons listeners
 * that hold this activity, and starts a vertical load at once. launch is how other screens open
 * it, while requestAd and setFullScreenAd let outside classes start a load or replace the stored
 * ad.
 */
package com.zalteno.bubu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zalteno.bubu.ad.AdManagerHolder;
import clickfilter.GiftBonusAdClickListener;
import clickfilter.RetryAdClickListener;
import clickfilter.SecondaryAdClickListener;
import com.zalteno.bubuyoumi.R;

public class FullScreenVideoActivity extends Activity {
    /**
     * Created once in onCreate, and loadAd depends on it, so loadAd cannot run before onCreate.
     */
    public TTAdNative adNative;
    /**
     * Holds the last ad loaded and is overwritten on each successful load.
     */
    public TTFullScreenVideoAd fullScreenAd;
    public String code;
    public static void requestAd(FullScreenVideoActivity activity, String code, int orientation) {
        activity.loadAd(code, orientation);
    }

    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoActivity activity, TTFullScreenVideoAd ad) {
        activity.fullScreenAd = ad;
        return ad;
    }

    public Button loadButton;
    public Button loadVerticalButton;
    public Button showButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_full_screen_video);

        loadButton = findViewById(R.id.btn_reward_load);
        loadVerticalButton = findViewById(R.id.btn_reward_load_vertical);
        showButton = findViewById(R.id.btn_reward_show);
        // Permissions are requested before the ad client is created and before the first load.
        AdManagerHolder.get().requestPermissionIfNecessary(this);
        adNative = AdManagerHolder.get().createAdNative(getApplicationContext());
        loadButton.setOnClickListener(new SecondaryAdClickListener(this));
        loadVerticalButton.setOnClickListener(new RetryAdClickListener(this));
        showButton.setOnClickListener(new GiftBonusAdClickListener(this));

        // getExtras() is non-null when the activity is opened through launch. A missing "code" key
        // gives a null code id.
        code = getIntent().getExtras().getString("code");
        // Loading starts on open in vertical orientation, and the buttons can start further loads.
        loadAd(code, TTAdConstant.VERTICAL);
    }

    /**
     * Loads a full screen video ad, shows it as soon as it is loaded and closes this activity.
     */
    public final void loadAd(String codeId, int orientation) {
        // The slot asks for 1080 by 1920 images with deep links allowed, in the caller's
        // orientation.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Nothing to show, so the screen closes as it does after showing an ad.
                finish();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stored before showing, so other holders of this activity reach the same ad.
                fullScreenAd = ad;
                // Every interaction callback is empty, so nothing reacts to show, click, close,
                // completion or skip.
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The ad is shown for the GAME_GIFT_BONUS scene, with null as the third argument.
                fullScreenAd.showFullScreenVideoAd(FullScreenVideoActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // Finishing right after the show call means the activity does not wait for the
                // ad's close callback.
                finish();
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * Only the code is passed, because onCreate fixes the orientation to vertical.
     */
    public static void launch(Activity activity, String code) {

        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        // No NEW_TASK flag is set, so the caller must be an Activity.
        Intent intent = new Intent(activity, FullScreenVideoActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
