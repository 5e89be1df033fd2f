/*
 * Reward dialog for a home-screen run award. handleArguments puts the awarded coin count in the
 * title and loads a banner ad into the container. Both buttons route through click, which
 * dismisses the dialog and then reports the choice through requestRunInfo. runInfoResult,
 * adLoader, dismiss and requestRunInfo are inherited from HomeBaseDialogFragment. handleArguments
 * writes to views that the companion binding assigns, so binding has to run before it.
 */
package com.zalteno.bubu.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.fragment.base.HomeBaseDialogFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubuyoumi.R;

import app.ad.util.AdUtils;

public class HomeLimitCoinDialogFragment extends HomeBaseDialogFragment {

    LinearLayout container;

    TextView tv_money;

    TextView tv_title;

    TextView continueView;

    TextView positiveView;


    /**
     * Shared handler for both buttons: the view id picks the "normal" or "double" request type,
     * and any other view leaves the type null. dismiss() runs first, and the run-info request is sent in
     * every branch.
     */
    void click(View view) {
        dismiss();
        String type = null;
        if (view.getId() == R.id.tv_continue) {
            type = "normal";
        } else if (view.getId() == R.id.tv_positive) {
            type = "double";
            // Only the double button starts a full-screen video, for an ad picked from the ad
            // list. If no ad is picked, only the request below is sent.
            Ad ad = AdUtils.pickDoubleAd(runInfoResult.data.ad_list);
            if (ad != null) {
                FullScreenVideoActivity.launch(getActivity(), ad.code);
            }
        }
        // The request sends the activity and award ids from runInfoResult.data together with the
        // chosen type, which is null for any other view.
        requestRunInfo(runInfoResult.data.activity_id, type, runInfoResult.data.award_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_home_linit_coin;
    }

    @Override
    public void handleArguments(Bundle args) {
        // If the run info or its data is absent, the title and banner stay as the layout defines
        // them.
        if (runInfoResult != null && runInfoResult.data != null) {
            tv_title.setText("恭喜你获得" + runInfoResult.data.award_coin + "金币");
            if (runInfoResult.data.ad_list != null) {
                Ad ad = AdUtils.pickAd(runInfoResult.data.ad_list);
                if (ad != null) {
                    // The banner loads into the container only when pickAd returns an ad.
                    adLoader.loadBannerAd(ad.code, container);
                }
            }
        }
    }

}
