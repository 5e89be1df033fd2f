/*
 * onCreate requests settings. On success it loads the splash ad with the returned code and queues
 * message 1 on mHandler for 3 s later, and on failure it sends message 1 at once. When an ad
 * loads, mForceGoMain is set and pending messages are removed, so from then on only the ad
 * callbacks lead home. onStop sets mHasLoaded, so coming back to this screen in onResume goes
 * straight home.
 */
package com.zalteno.bubu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zalteno.bubu.ad.AdManagerHolder;
import app.ad.ui.AppDownloadListener;
import app.ad.ui.SplashAdListener;
import app.common.util.outline.Outlines;
import app.net.Callback;
import app.net.api2.SettingApiHolder;
import app.net.api2.SettingErrorForwarder;
import app.net.api2.SettingResultForwarder;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.SettingInfo;
import com.zalteno.bubuyoumi.R;

import app.shared.core.util.helper.CommonUtils;

/**
 * Fetches settings and loads the splash ad with the returned code. It moves to HomeActivity on ad
 * error, timeout, skip, time over, or a 3 s fallback; a failed settings request goes home at once.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Created in onCreate from this activity and used only by loadSplashAd.
     */
    public TTAdNative mTTAdNative;
    public FrameLayout mSplashContainer;

    /**
     * Set once the ad has loaded or failed, after which the handler ignores the fallback message.
     */
    public boolean mForceGoMain;

    // Falls back to the home page when no splash ad answered in time
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example: the ad loads 1 s after the request, so mForceGoMain becomes true and the
            // pending 3 s message is removed. jumpToHome is then never triggered by the fallback.
            if (msg.what == 1 && !mForceGoMain) {
                onAdReady();
                jumpToHome();
            }

        }
    };

    /**
     * Becomes true on the first onStop and is never reset.
     */
    public boolean mHasLoaded;

    /**
     * Static wrappers that the anonymous callbacks use to reach this activity.
     */
    public static void finishSplash(SplashActivity activity) {
        activity.jumpToHome();
    }

    public static Handler getHandler(SplashActivity activity) {
        return activity.mHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        CommonUtils.initStatusBar(this);
        CommonUtils.setStatusBarColor(this);
        mSplashContainer = findViewById(R.id.splash_container);
        mTTAdNative = AdManagerHolder.get().createAdNative(this);
        SettingApiHolder apiHolder = SettingApiHolder.INSTANCE;
        Callback result = new Callback() {
            @Override
            public void onResult(Object result) {
                // Assumes the result is an RpcResult whose data is a SettingInfo. Any other type
                // throws ClassCastException.
                RpcResult rpcResult = (RpcResult) result;
                loadAdFor(SplashActivity.this, ((SettingInfo) rpcResult.data).kaipingcode);
                // The fallback timer starts after the ad request. loadSplashAd also gives the SDK
                // its own 3000 ms timeout.
                getHandler(SplashActivity.this).sendEmptyMessageDelayed(1, 3000L);
            }

            @Override
            public void onError(Throwable t) {
                // Without settings there is no ad code: the fallback goes home now.
                getHandler(SplashActivity.this).sendEmptyMessage(1);
            }
        };

        Outlines.prepare(apiHolder.api.getSettingInfo()).subscribe(new SettingResultForwarder(apiHolder, result), new SettingErrorForwarder(apiHolder, result));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHasLoaded) {
            // Pending fallback messages are cleared so HomeActivity is not started a second time.
            mHandler.removeCallbacksAndMessages(null);
            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(intent);
            mSplashContainer.removeAllViews();
            this.finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any stop counts as leaving the splash, whether from an ad click or the home key.
        mHasLoaded = true;
    }

    public final void jumpToHome() {
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
        mSplashContainer.removeAllViews();
        this.finish();
    }

    public static void loadAdFor(SplashActivity activity, String codeId) {
        activity.loadSplashAd(codeId);
    }

    public final void loadSplashAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The trailing 3000 is the load timeout in ms handed to the SDK, and onTimeout goes home.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("SplashActivity", message);
                // Set before jumpToHome so that a still-queued fallback message does nothing.
                mForceGoMain = true;
                jumpToHome();
            }

            @Override
            public void onTimeout() {
                mForceGoMain = true;
                jumpToHome();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("SplashActivity", "开屏广告请求成功");

                mForceGoMain = true;
                // A loaded ad cancels the fallback, and from here the skip or time-over callbacks
                // end the splash.
                mHandler.removeCallbacksAndMessages(null);

                if (ad == null) {
                    jumpToHome();
                    return;
                }
                View view = ad.getSplashView();
                if (view != null) {
                    mSplashContainer.removeAllViews();
                    //把SplashView添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    // With no splash view, home opens right away, and bindAd still runs on the ad.
                    jumpToHome();
                }

                bindAd(ad);
            }

        }, 3000);
    }

    public final void bindAd(TTSplashAd ad) {
        ad.setSplashInteractionListener(new SplashAdListener() {
            @Override
            public void onAdSkip() {
                Log.d("SplashActivity", "onAdSkip");
                finishSplash(SplashActivity.this);
            }

            @Override
            public void onAdTimeOver() {
                Log.d("SplashActivity", "onAdTimeOver");
                finishSplash(SplashActivity.this);
            }
        });
        // Download tracking is attached only to ads whose interaction type is an app download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) return;
        ad.setDownloadListener(new AppDownloadListener() {

            // Set on the first active-download callback. Nothing else reads it.
            boolean mFirst = false;

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mFirst) mFirst = true;
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

        });
    }

    /**
     * Empty hook that the fallback calls before going home.
     */
    public final void onAdReady() {

    }

}
