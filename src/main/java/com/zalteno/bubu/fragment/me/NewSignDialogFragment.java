/*
 * Shows a sign-in reward dialog inside a DialogActivity. show() puts a SignInfo into a Bundle
 * under "data"; initViews reads it back, fills the title and amount, hides the continue button
 * when redcash is 1, and loads a banner ad. click() handles both buttons: each may launch ads,
 * then reports the sign-in to the check-in API as "normal" or "double" and finishes the host
 * activity. click() uses signInfo and hostActivity from initViews, so initViews must run first.
 */
package com.zalteno.bubu.fragment.me;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.activity.DialogActivity;
import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.fragment.home.LimitDialogFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.AdType;
import com.zalteno.bubu.rpc.data.SignInfo;
import com.zalteno.bubuyoumi.R;

import app.common.util.outline.Outlines;
import app.ad.util.AdUtils;
import app.ad.ui.NativeAdManager;
import app.net.Callback;
import app.net.api2.CheckinApiHolder;
import app.net.api2.CheckinAddErrorLogger;
import app.net.api2.CheckinAddResultForwarder;
import app.sign.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.List;

public class NewSignDialogFragment extends BaseFragment {
    public LinearLayout container;
    public TextView tv_money;
    public TextView tv_title;
    public TextView continueView;
    public TextView positiveView;
    /**
     * Deserialized in initViews from the "data" argument. It may be null, and each use checks for
     * that.
     */
    public SignInfo signInfo;
    public NativeAdManager adHelper;
    /**
     * Captured in initViews so the video launches in click() have an Activity to start from.
     */
    public Activity hostActivity;


    /**
     * The SignInfo travels as a Serializable Bundle extra, so it must be serializable to reach the
     * dialog.
     */
    public static void show(Activity activity, SignInfo signInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", signInfo);
        DialogActivity.start(activity, NewSignDialogFragment.class, bundle);
    }

    @Override
    public void initViews(View contentView) {
        // Needs the arguments Bundle that show() builds. The cast yields null when the "data" key
        // is absent.
        signInfo =(SignInfo) getArguments().getSerializable("data");
        // Title and amount are filled only when tankuangad is present. Without it the layout's
        // default texts stay, even if addnum is set.
        if (signInfo!=null&&signInfo.tankuangad!=null){
            tv_title.setText(""+signInfo.tankuangad.title);
            tv_money.setText(""+signInfo.addnum);
        }
        // redcash 1 hides the continue button with GONE, which also frees its space and leaves
        // only the positive button.
        if (signInfo!=null&&signInfo.redcash==1){
            continueView.setVisibility(View.GONE);
        }
        adHelper = new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()),getActivity());
        List<Ad> ads = signInfo != null ? signInfo.ad : null;
        // With an ad list, the banner picked from it supplies the code for a banner loaded into
        // container.
        if (ads != null) {
            Ad ad = AdUtils.pickAd(ads);
            if (ad != null) {
                adHelper.loadBannerAd(ad.code,container);
            }
        }
        hostActivity = getActivity();
    }

    public void click(View view) {
        // type stays null for any other view id, and addSign is then called with null.
        String type = null;
        if (view.getId() == R.id.tv_continue) {
            if (signInfo != null && signInfo.tankuangad != null) {
                // The continue button opens LimitDialogFragment with the tankuangad ad list before
                // the sign-in is reported.
                LimitDialogFragment.launch(getActivity(), signInfo.tankuangad.ad);
            }
            type = "normal";
        } else if (view.getId() == R.id.tv_positive) {
            // Launches a full-screen video for every tankuangad ad whose adstyle is
            // "quanpingshipin", none without that list. With no scheduler this runs synchronously,
            // before finish() below.
            Observable.fromIterable(signInfo != null && signInfo.tankuangad != null && signInfo.tankuangad.ad != null
                    ? signInfo.tankuangad.ad : Collections.<Ad>emptyList())
                    .filter(new Predicate<Ad>() {
                        @Override
                        public boolean test(Ad ad) throws Exception {
                            // Comparing from the constant side keeps an ad with a null adstyle
                            // from throwing; such ads are simply skipped.
                            return AdType.VIDEO_TYPE.equals(ad.adstyle);
                        }
                    }).subscribe(new Consumer<Ad>() {
                @Override
                public void accept(Ad ad) throws Exception {
                    FullScreenVideoActivity.launch(hostActivity,ad.code);
                }
            });
            type = "double";
        }
        CheckinApiHolder holder = CheckinApiHolder.INSTANCE;
        // Both result and error are ignored, so the dialog closes whatever the check-in reply is.
        Callback callback = new Callback(){

            @Override
            public void onResult(Object o) {
            }

            @Override
            public void onError(Throwable throwable) {

            }
        };
        Outlines.prepare(holder.api.addSign(type)).subscribe(new CheckinAddResultForwarder(holder, callback), new CheckinAddErrorLogger(holder));
        // Runs right after subscribing, without waiting for the reply; the empty callback means
        // nothing depends on that reply.
        getActivity().finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_sign;
    }
}
