/*
 * Base class for splash ad listeners that ignores click and show events and leaves the remaining
 * callbacks to subclasses.
 */
package app.ad.ui;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public abstract class SplashAdListener implements TTSplashAd.AdInteractionListener {
    @Override
    public void onAdClicked(View view, int type)
    {
        ;
    }

    @Override
    public void onAdShow(View view, int type)
    {
        ;
    }


}
