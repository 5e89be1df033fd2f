/*
 * Reward dialog that offers a full-screen video for a doubled award. handleArguments shows the
 * awarded coins, stores the video code from the arguments and loads a banner ad. click then
 * dismisses the dialog, plays that video and requests the "double" award. runInfoResult, adLoader
 * and requestRunInfo are inherited from HomeBaseDialogFragment.
 */
package com.zalteno.bubu.fragment.home;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.fragment.base.HomeBaseDialogFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubuyoumi.R;

import app.ad.util.AdUtils;

public class VideoDialogFragment extends HomeBaseDialogFragment {

    LinearLayout container;

    TextView tv_money;

    TextView tv_title;

    TextView continueView;

    TextView positiveView;

    private String code;

    /**
     * Returns after dismiss() when there is no run info. Otherwise it launches the video with the
     * argument code and always requests the "double" award.
     */
    void click() {
        dismiss();
        if (runInfoResult == null) {
            return;
        }
        FullScreenVideoActivity.launch(getActivity(), code);
        String type = "double";
        requestRunInfo(runInfoResult.data.activity_id, type, runInfoResult.data.award_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_home_video;
    }

    @Override
    public void handleArguments(Bundle args) {
        if (runInfoResult != null) {
            tv_title.setText("恭喜你获得" + runInfoResult.data.award_coin + "金币");
        }
        // The code is read from the "code" argument whether or not run info exists, and click
        // passes it on unchanged; it is null if the argument is missing.
        code = args.getString("code");
        if (runInfoResult != null && runInfoResult.data.ad_list != null) {
            // The banner loads only when run info has an ad list and pickAd returns an ad.
            Ad ad = AdUtils.pickAd(runInfoResult.data.ad_list);
            if (ad != null) {
                adLoader.loadBannerAd(ad.code, container);
            }
        }
    }
}
