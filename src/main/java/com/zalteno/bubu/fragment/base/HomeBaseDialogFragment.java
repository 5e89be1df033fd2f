/*
 * Abstract base for award dialogs. They are centred and sized by fixed dp values. onCreateDialog
 * reads a serialized RpcResult<RunInfo> from the "data" argument, inflates the subclass layout,
 * and binds views with ButterKnife. It sets the title from award_coin and creates adLoader.
 * onStart then makes the window transparent and sizes it, and onResume passes the arguments to the
 * subclass. requestRunInfo sends a claimAward request. restart brings the host activity's class
 * forward and dismisses the dialog.
 */
package com.zalteno.bubu.fragment.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.RunInfo;

import app.shared.core.util.helper.CommonUtils;
import app.ad.ui.NativeAdManager;
import app.net.ResultCallback;
import app.net.api2.HomeApiHolder;
import app.net.api2.HomeCallbackForwarder;
import app.net.api2.HomeErrorLogger;
import app.sign.base.FullScreenDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class HomeBaseDialogFragment extends FullScreenDialog {
    public NativeAdManager adLoader;
    public LinearLayout container;
    public TextView continueView;

    public TextView tv_money;
    public TextView positiveView;

    /**
     * Set in onCreateDialog from the "data" argument; it is null when that entry is absent.
     */
    public RpcResult<RunInfo> runInfoResult;

    public TextView tv_title;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so handleArguments can be called several times for one dialog and
        // must cope with repeats.
        handleArguments(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A fully transparent background replaces the default window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The size is fixed from 320 and 500, whatever the screen metrics.
        attributes.gravity = Gravity.CENTER;
        attributes.width = CommonUtils.dp2px(getContext(), 320.0f);
        attributes.height = CommonUtils.dp2px(getContext(), 500.0f);
        window.setAttributes(attributes);
    }

    public void restart() {
        try {
            // The intent targets the host activity's own class, so it reaches the same activity
            // rather than a new screen type.
            Class<?> cls = getActivity().getClass();
            Intent mStartActivity = new Intent(getActivity(), cls);
            // An existing instance of this activity class is brought forward rather than stacked
            // again.
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(mStartActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    /**
     * Sends claimAward with the given ids on the io scheduler and observes on the main thread. The
     * success callback does nothing with the result, and errors go to HomeErrorLogger.
     */
    public void requestRunInfo(String activityId, String awardType, int awardId) {

        HomeApiHolder holder = HomeApiHolder.INSTANCE;
        ResultCallback<RpcResult<RunInfo>> callback = new ResultCallback<RpcResult<RunInfo>>() {
            @Override
            public void onSuccess(RpcResult<RunInfo> result) {
            }
        };
        holder.api
                .claimAward(activityId, awardType, awardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeCallbackForwarder(holder, callback), new HomeErrorLogger(holder));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // getArguments() must be non-null or this throws; a missing "data" entry leaves
        // runInfoResult null and the layout's default title.
        this.runInfoResult = (RpcResult<RunInfo>) getArguments().getSerializable("data");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent, because AlertDialog takes the view through setView.
        View root = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        // Binding must happen here, before tv_title is written below.
        ButterKnife.bind(this, root);

        if (this.runInfoResult != null && this.runInfoResult.data != null) {
            // For example, award_coin 50 puts 50 between the fixed prefix and the coin word.
            this.tv_title.setText("恭喜你获得" + (this.runInfoResult.data.award_coin) + "金币");
        }

        builder.setView(root);
        // Public, so subclasses can load ads through it once the dialog is created.
        adLoader=new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()),getActivity());
        return builder.create();
    }

    /**
     * The layout must contain every id that HomeBaseDialogFragment_ViewBinding looks up.
     */
    public abstract int getLayoutId();

    /**
     * Receives getArguments() on each onResume.
     */
    public abstract void handleArguments(Bundle bundle);
}
