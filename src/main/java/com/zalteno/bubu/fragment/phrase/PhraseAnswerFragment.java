/*
 * Shows the result of one answered phrase as a centred dialog of fixed size. onCreateDialog reads
 * the RpcResult stored under "data", binds the views, picks the correct or wrong layout by errno,
 * and loads a banner ad into container. A tap on either button first makes the parent
 * PhraseFragment reload. Continue then opens the limit dialog on an error, or claims the normal
 * award when the positive button is visible. The positive button plays a full-screen video and
 * claims the double award.
 */
package com.zalteno.bubu.fragment.phrase;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.RunInfo;
import com.zalteno.bubuyoumi.R;

import app.ad.util.AdUtils;
import app.ad.ui.NativeAdManager;
import app.net.api2.AwardApiHolder;
import app.sign.base.FullScreenDialog;
import app.sign.base.Refreshable;
import app.phrase.PhraseAnswerCoinCallback;
import app.phrase.PhraseNoopAwardCallback;
import app.shared.core.util.helper.CommonUtils;

import java.util.ArrayList;

public class PhraseAnswerFragment extends FullScreenDialog {
    public LinearLayout container;
    /**
     * Set in onCreateDialog from the arguments; errno 0 selects the correct-answer layout and the
     * award branches in click.
     */
    public RpcResult<RunInfo> runResult;
    public TextView tv_money;
    public TextView tv_title;
    public TextView continueView;
    public TextView positiveView;
    /**
     * Must be a PhraseFragment, because click casts it to one.
     */
    public Refreshable parentFragment;
    public NativeAdManager adHelper;
    public ArrayList<Ad> ads;
    public LinearLayout ll_top;

    public PhraseAnswerFragment(Refreshable fragment, ArrayList<Ad> ads) {
        parentFragment = fragment;
        this.ads = ads;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWin = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWin.getAttributes();

        params.gravity = Gravity.CENTER;
        // The 320 by 500 dp size is converted to pixels for the current screen and applied in
        // onStart, once the dialog's window exists.
        params.width = CommonUtils.dp2px(getContext(), 320.0f);
        params.height = CommonUtils.dp2px(getContext(), 500.0f);

        dialogWin.setAttributes(params);
    }

    public void click(View v) {
        ((PhraseFragment) parentFragment).onAnswerDialogDismissed();
        // With no result there is nothing to claim, so any tap only closes the dialog.
        if (runResult == null) {
            dismissAllowingStateLoss();
            return;
        }

        if (v.getId() == R.id.tv_continue) {
            // A non-zero errno opens LimitDialogFragment with the same ad list instead of claiming
            // anything.
            if (runResult.errno != 0) {
                LimitDialogFragment.launch(getActivity(), ads);
            } else {
                // positiveView is GONE only in the error layout, which the branch above already
                // handles; when it is visible, the normal award is claimed with a callback that
                // does nothing with the reply.
                if (positiveView.getVisibility() == View.VISIBLE) {
                    if (runResult != null && runResult.data != null) {
                        AwardApiHolder.INSTANCE
                                .loadAward(runResult.data.activity_id,
                                        "normal",
                                        runResult.data.award_id,
                                        new PhraseNoopAwardCallback(PhraseAnswerFragment.this));
                    }
                }
            }
            // The dialog closes after either continue branch; the positive branch below leaves it
            // open.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_positive) {
            // pickDoubleAd chooses the video ad. If no ad is picked or its code is empty, no video
            // starts, but the double award request is still sent.
            Ad ad = AdUtils.pickDoubleAd(ads);
            if (ad != null && !TextUtils.isEmpty(ad.code)) {
                FullScreenVideoActivity.launch(getActivity(), ad.code);
            }

            if (runResult != null && runResult.data != null) {
                AwardApiHolder.INSTANCE
                        .loadAward(runResult.data.activity_id,
                                "double",
                                runResult.data.award_id,
                                new PhraseAnswerCoinCallback(PhraseAnswerFragment.this));

            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        runResult = (RpcResult<RunInfo>) getArguments().getSerializable("data");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View root = getActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_phrase_answer, null);

        // ButterKnife.bind fills the view fields through PhraseAnswerFragment_ViewBinding, so it
        // must run before those fields are used below.
        ButterKnife.bind(this, root);

        // runResult is used without a null check, so the "data" argument must be set. On success
        // data.award_coin is shown as the coin amount.
        if (runResult.errno == 0) {
            tv_money.setText("" + runResult.data.award_coin);
            tv_title.setText("回答正确");
        } else {
            tv_title.setText("回答错误");
            // The wrong-answer layout hides the coin row and the double button; click reads that
            // state back through positiveView's visibility.
            ll_top.setVisibility(View.GONE);
            positiveView.setVisibility(View.GONE);
        }
        builder.setView(root);

        // A new NativeAdManager is built for each dialog. The banner goes into container only when
        // pickAd returns an ad with a non-empty code.
        adHelper = new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()), getActivity());

        Ad ad = AdUtils.pickAd(ads);
        if (ad != null && !TextUtils.isEmpty(ad.code)) {
            adHelper.loadBannerAd(ad.code, container);
        }

        return builder.create();
    }
}
