/*
 * Shows a turntable award result in a dialog and claims that award on the server. start packs a
 * DialogInfo under "data" and hosts this fragment in a DialogActivity, and initViews reads it
 * back. initViews fills the banner ad, title, button labels and coin text, and leaves layout
 * defaults wherever a value is empty. click first finishes the host activity, then picks a claim
 * type from the tapped view and sends one claim request. An extra-award dialog sends type "extra"
 * with cnt, while any other dialog sends the tapped type with award_id.
 */
package com.zalteno.bubu.fragment.turntable;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.activity.DialogActivity;
import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.fragment.AnswerInfo;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.AdType;
import com.zalteno.bubu.rpc.data.DialogInfo;
import com.zalteno.bubuyoumi.R;

import app.ad.ui.NativeAdManager;
import app.net.api2.TurntableApiHolder;
import app.net.api2.TurntableAwardForwarder;
import app.net.api2.TurntableExtraAwardErrorLogger;
import app.net.api2.TurntableExtraAwardForwarder;
import app.net.api2.TurntableAwardErrorHandler;
import app.sign.base.BaseFragment;
import app.turntable.TurntableEmptyCallback;
import app.turntable.TurntableNoopAwardCallback;
import app.ad.util.AdUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TurnTableAnswerFragment extends BaseFragment {

    public TextView title;

    public NativeAdManager adHelper;

    public TextView negative;
    public TextView positive;
    public TextView money;

    public LinearLayout ll_top;
    public LinearLayout container;

    public DialogInfo dialogInfo;

    public ArrayList<Ad> adList;

    /**
     * The key "data" must match the one initViews reads back.
     */
    public static void start(Activity activity, DialogInfo dialogInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dialogInfo);
        DialogActivity.start(activity, TurnTableAnswerFragment.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_common_answer;
    }

    @Override
    public void initViews(View view) {
        // The arguments are expected to carry the DialogInfo that start stored.
        dialogInfo = (DialogInfo) getArguments().getSerializable("data");
        adHelper = new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()), activity);
        // A banner loads only when there is an ad list, the pick returns an ad, and that ad has a
        // non-empty code.
        if (dialogInfo != null && dialogInfo.ad_list != null) {
            adList = dialogInfo.ad_list;
            Ad ad = AdUtils.pickAd(adList);
            if (ad != null && !TextUtils.isEmpty(ad.code)) {
                adHelper.loadBannerAd(ad.code, container);
            }
        }

        // Each text keeps its layout default when the matching value is empty, and an award_coin
        // of 0 keeps the default money text.
        if (dialogInfo.answerInfo != null) {
            if (!TextUtils.isEmpty(dialogInfo.answerInfo.title)) {
                title.setText(dialogInfo.answerInfo.title);
            }

            if (!TextUtils.isEmpty(dialogInfo.answerInfo.positiveTxt)) {
                positive.setText(dialogInfo.answerInfo.positiveTxt);
            }

            if (!TextUtils.isEmpty(dialogInfo.answerInfo.negativeTxt)) {
                negative.setText(dialogInfo.answerInfo.negativeTxt);
            }

            if (dialogInfo.award_coin != 0) {
                money.setText(String.valueOf(dialogInfo.award_coin));
            }
        }
    }

    public void click(View view) {

        // The host closes before the claim is sent; the request below is still issued in this call
        // and continues without the dialog.
        activity.finish();

        if (dialogInfo == null) {
            return;
        }

        // type stays null when the tapped view is neither tv_continue nor tv_positive.
        String type = null;
        if (view.getId() == R.id.tv_continue) {
            if (adList != null) {
                Ad ad = AdUtils.pickAd(adList, AdType.COUNT_DOWN_TYPE);
                if (ad != null) {
                    TextUtils.isEmpty(ad.code);
                }
            }
            // The continue button claims the plain award.
            type = "normal";
        } else if (view.getId() == R.id.tv_positive) {
            if (adList != null) {
                // The video opens only when a double-award ad with a code exists; type becomes
                // "double" either way.
                Ad ad = AdUtils.pickDoubleAd(adList);
                if (ad != null && !TextUtils.isEmpty(ad.code)) {
                    //视频
                    FullScreenVideoActivity.launch(activity, ad.code);
                }
            }
             type = "double";
        }

        // Extra awards ignore the tapped type and send "extra" with cnt in the place the normal
        // path uses for award_id.
        if (dialogInfo.extra_Award) {
            TurntableApiHolder holder = TurntableApiHolder.INSTANCE;
            String activityId = "" + dialogInfo.activity_id;
            int cnt = dialogInfo.cnt;
            TurntableEmptyCallback callback = new TurntableEmptyCallback(this);
            // The request runs on the io scheduler and its results arrive on the main thread.
            holder.api.claimAward(activityId, "extra", cnt)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TurntableExtraAwardForwarder(holder, callback), new TurntableExtraAwardErrorLogger(holder));
        }else {
            TurntableApiHolder holder = TurntableApiHolder.INSTANCE;
            String activityId = dialogInfo.activity_id;
            int awardId = dialogInfo.award_id;
            TurntableNoopAwardCallback callback = new TurntableNoopAwardCallback(this);
            // The normal claim sends the type chosen above together with the award id from the
            // spin result.
            holder.api.claimAward(activityId, type, awardId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TurntableAwardForwarder(holder, callback), new TurntableAwardErrorHandler(holder));
        }

    }
}
