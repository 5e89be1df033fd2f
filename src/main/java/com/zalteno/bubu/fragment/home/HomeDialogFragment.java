/*
 * Shows a limited-time countdown as a dialog and moves on to LimitDialogFragment with the ad list
 * when that countdown finishes. show() stores the caller's timer in a static field and puts the
 * ads into the arguments before it starts DialogActivity, and initViews reads both, so the timer
 * must arrive through show(). The dialog shares the home screen's running timer instead of making
 * its own. It adds one listener to that timer and removes it again when its view is destroyed.
 */
package com.zalteno.bubu.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalteno.bubu.activity.DialogActivity;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubuyoumi.R;

import app.sign.base.BaseFragment;
import app.home.action.CountDownDispatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HomeDialogFragment extends BaseFragment {


    public TextView tv_description;
    public TextView tv_time;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_dialog;
    }
    /**
     * Static so that show(), which runs before this fragment exists, can hand the timer over; each
     * call to show() replaces it.
     */
    public static CountDownDispatcher countDownTimer;
    public ArrayList<Ad> adList;
    public CountDownDispatcher.CountDownCallback countDownListener;
    @Override
    public void initViews(View view) {
        adList = (ArrayList<Ad>) getArguments().getSerializable("data");

        // Fills in the time at once from the timer's remaining time, so the text is not blank
        // until the next tick; a remaining time of zero leaves it unset.
        if (countDownTimer.remainingMillis!=0){
            DecimalFormat fnum = new DecimalFormat("##.##");
            // Whole minutes, a colon, then whole seconds with no padding: 125000 ms gives 125000 /
            // 60000 = 2 and 5000 / 1000 = 5, shown as 2:5.
            tv_time.setText("" + (int) Math.floor(countDownTimer.remainingMillis / 60000) + ":" + fnum.format(countDownTimer.remainingMillis % 60000 / 1000) + "");
        }
        // Kept in a field so onDestroyView can remove exactly this listener from the shared timer.
        countDownTimer.addListener(countDownListener = new CountDownDispatcher.CountDownCallback() {
            @Override
            public void onCountDownTick(long millisUntilFinished) {
                DecimalFormat fnum = new DecimalFormat("##.##");
                tv_time.setText("" + (int) Math.floor(millisUntilFinished / 60000) + ":" + fnum.format(millisUntilFinished % 60000 / 1000) + "");
            }

            @Override
            public void onCountDownFinish() {
                // The shared countdown reaching zero opens the limit dialog with this dialog's
                // ads, without finishing this one.
                LimitDialogFragment.launch(activity,adList);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown outlives this dialog, so it must stop calling into it.
        countDownTimer.listeners.remove(countDownListener);
    }

    public static void show(Activity context, String description, ArrayList<Ad> adList, CountDownDispatcher countDownTimer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", adList);
        bundle.putString("description", description);
        HomeDialogFragment.countDownTimer = countDownTimer;
        DialogActivity.start(context, HomeDialogFragment.class, bundle);

    }
}
