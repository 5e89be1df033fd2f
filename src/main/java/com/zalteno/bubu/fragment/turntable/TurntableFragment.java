/*
 * Runs the turntable screen. start hosts it with an ActivityInfo stored under "data". initViews
 * reads that back, loads the wheel info asynchronously, and bindZhuanPan then fills the
 * description, the unfinished count, the banner and the progress. spin asks the server for a
 * result and animates the wheel to it, handing the result to an end listener. The static helpers
 * let listener and callback classes reach the fragment, for instance to open the award dialog
 * through showAnswerDialog. The fields extraAward, zhuanPanResult and zhuanPan are shared state
 * that getExtra reads when a reward box is tapped. autoSpin and the handler keep spinning on
 * resume, and stopSpin cancels pending spins.
 */
package com.zalteno.bubu.fragment.turntable;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.zalteno.bubu.activity.TurnTableTerminalActivity;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.fragment.AnswerInfo;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.DialogInfo;
import com.zalteno.bubu.rpc.data.ExtraInfo;
import com.zalteno.bubu.rpc.data.Extra_award;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubu.rpc.data.ZhuanPan;
import com.zalteno.bubu.rpc.data.ZhuanPanResult;
import com.zalteno.bubuyoumi.R;

import app.ad.ui.NativeAdManager;
import app.net.ResultCallback;
import app.net.api2.TurntableApiHolder;
import app.net.api2.TurntableSpinErrorLogger;
import app.net.api2.TurntableSpinForwarder;
import app.net.api2.TurntableInfoErrorLogger;
import app.net.api2.TurntableInfoForwarder;
import app.sign.base.BaseFragment;
import app.turntable.TurntableInfoCallback;
import app.turntable.TurntableSpinEndListener;
import app.turntable.TurntableSwitchListener;
import app.ad.util.AdUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TurntableFragment extends BaseFragment {

    public TextView unFinishCount;
    public TextView description;
    public ImageView rotate;
    public ImageView go;
    public ProgressBar progressbar;
    public Switch autoSwitch;

    public ObjectAnimator rotateAnimator;
    public HomeInfo.ActivityInfo activityInfo;

    public Extra_award extraAward;


    public LinearLayout container1;

    /**
     * When true, onResume queues a spin one second later; it is set by a tap on the go view.
     */
    public boolean autoSpin;
    /**
     * Start angle of the next animation; spin sets it back to 0 after each start.
     */
    public float rotation;

    public NativeAdManager adHelper;

    /**
     * The latest spin result; getExtra prefers its activity id and ads over those in zhuanPan.
     */
    public ZhuanPanResult zhuanPanResult;//待转换的结果

    /**
     * Wheel info from the first load, used by getExtra until a spin result exists.
     */
    public ZhuanPan zhuanPan;

    public static void start(Activity activity, HomeInfo.ActivityInfo activityInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", activityInfo);
        TurnTableTerminalActivity.start(activity, TurntableFragment.class, bundle);
    }

    /**
     * Static entry points give outside listener and callback classes access to the fragment's
     * methods and its host activity.
     */
    public static void requestSpin(TurntableFragment fragment) {
        fragment.spin();
    }

    public static Activity activityOf(TurntableFragment fragment) {
        return fragment.activity;
    }

    public static void onZhuanPanLoaded(TurntableFragment fragment, ZhuanPan zhuanPan) {
        fragment.bindZhuanPan(zhuanPan);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choujiang;
    }

    @Override
    public void initViews(View view) {

        activityInfo = (HomeInfo.ActivityInfo) getArguments().getSerializable("data");

        adHelper = new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()), activity);
        autoSwitch.setOnCheckedChangeListener(new TurntableSwitchListener(this));
        TurntableApiHolder holder = TurntableApiHolder.INSTANCE;
        // activityInfo comes from the arguments that start stored, and its id is sent as a string.
        String activityId = String.valueOf(activityInfo.activity_id);
        TurntableInfoCallback callback = new TurntableInfoCallback(this);
        // The views are filled only when the callback delivers the info, and results come back on
        // the main thread.
        holder.api.getTurntableInfo(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TurntableInfoForwarder(holder, callback), new TurntableInfoErrorLogger(holder));
    }

    /**
     * Clears any pending delayed spin and holds a running one, so none fires while the screen is
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopSpin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A spin held by onPause turns on from where it stopped.
        if (rotateAnimator != null) {
            rotateAnimator.resume();
        }
        // The delayed spin can be cancelled, because stopSpin in onPause removes everything posted
        // on this handler.
        if(autoSpin){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    spin();
                }
            },1000);
        }
    }

    /**
     * The handler is tied to the looper of the thread that builds the fragment, and it holds the
     * delayed spins that stopSpin clears all at once.
     */
    public Handler handler = new Handler();

    public final void spin() {
        TurntableApiHolder holder = TurntableApiHolder.INSTANCE;
        String activityId = String.valueOf(activityInfo.activity_id);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ZhuanPanResult zhuanPanResult = (ZhuanPanResult) o;
                if (null != zhuanPanResult) {
                    unFinishCount.setText("" + zhuanPanResult.extra_award.day_unfinish_num);
                    TurntableFragment.this.zhuanPanResult = zhuanPanResult;
                    extraAward = zhuanPanResult.extra_award;
                    // Four full turns plus 45 degrees per slot; for example, pos 3 gives 1440 +
                    // 135 = 1575 degrees.
                    float rotate = 1440f + zhuanPanResult.pos * 45f;
                    // rotation is 0 here after any earlier spin, so pos 3 animates from 0 to 1575
                    // degrees.
                    rotateAnimator = ObjectAnimator.ofFloat(TurntableFragment.this.rotate, "rotation", rotation, rotation + rotate);
                    // A single 3-second run that slows toward its final angle.
                    rotateAnimator.setDuration(3000);
                    rotateAnimator.setRepeatCount(0);
                    rotateAnimator.setInterpolator(new DecelerateInterpolator());
                    // The end listener receives this result to act on once the wheel stops.
                    rotateAnimator.addListener(new TurntableSpinEndListener(TurntableFragment.this,zhuanPanResult));
                    // Auto-cancel stops this animator if another one on the same view and property
                    // starts.
                    rotateAnimator.setAutoCancel(true);
                    rotateAnimator.start();
                    rotation +=rotate;
                    // The two steps leave rotation at 0 for the next spin.
                    rotation = 0;
                    updateProgress(zhuanPanResult.extra_award.list);
                }
            }
        };
        // The spin request runs on the io scheduler and the callback runs on the main thread,
        // where it updates views.
        holder.api.runTurntable(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TurntableSpinForwarder(holder, callback), new TurntableSpinErrorLogger(holder));
    }

    public final void stopSpin() {
        // Only a screen that is no longer resumed holds the spin; switched off while shown, the
        // spin runs to its end.
        if (rotateAnimator != null && rotateAnimator.isRunning() && !isResumed()) {
            rotateAnimator.pause();
        }
        // Passing null removes every pending runnable and message on the handler, including the
        // delayed spin queued by onResume.
        handler.removeCallbacksAndMessages(null);
        // This clears only a view animation; the ObjectAnimator is handled above.
        rotate.clearAnimation();
    }

    public static void showAnswerDialog(TurntableFragment fragment, ZhuanPanResult zhuanPanResult) {

        // A result that arrives after the fragment is detached opens no dialog.
        if (fragment.isAdded()) {
            DialogInfo dialogInfo = new DialogInfo();
            dialogInfo.activity_id = zhuanPanResult.activity_id;
            dialogInfo.ad_list = zhuanPanResult.ad_list;
            dialogInfo.award_coin = zhuanPanResult.award_coin;
            dialogInfo.award_id = zhuanPanResult.award_id;
            AnswerInfo.AnswerSpec answerSpec = new AnswerInfo.AnswerSpec();
            // Only the negative label is set, so the dialog keeps its layout defaults for the
            // title and the positive button.
            answerSpec.negativeTxt = "继续抽奖";
            AnswerInfo answerInfo = new AnswerInfo(answerSpec);
            dialogInfo.answerInfo = answerInfo;
            TurnTableAnswerFragment.start(fragment.activity, dialogInfo);
        }
    }

    public void getExtra(View view) {
        if (extraAward == null || extraAward.list == null) {
            return;
        }

        ExtraInfo extraInfo = null;
        // Boxes 1 to 4 map to list indices 0 to 3.
        if (view.getId() == R.id.iv_box1) {
            extraInfo = extraAward.list.get(0);
        } else if (view.getId() == R.id.iv_box2) {
            extraInfo = extraAward.list.get(1);
        } else if (view.getId() == R.id.iv_box3) {
            extraInfo = extraAward.list.get(2);
        } else if (view.getId() == R.id.iv_box4) {
            extraInfo = extraAward.list.get(3);
        }

        if (extraInfo == null) {
            return;
        }

        // A claimed box shows a toast, a reached but unclaimed box opens the claim dialog, and an
        // unreached box does nothing.
        if (extraInfo.coin_recieved != 0) {
            Toast.makeText(activity, "奖励已经领取过了", Toast.LENGTH_SHORT).show();
        } else {
            if (extraInfo.is_reached != 0) {
                DialogInfo dialogInfo = new DialogInfo();
                // The latest spin result is preferred, with the first-loaded wheel info as the
                // fallback.
                dialogInfo.activity_id = zhuanPanResult != null ? zhuanPanResult.activity_id : zhuanPan.activity_id;
                dialogInfo.ad_list = zhuanPanResult != null ? zhuanPanResult.ad_list : zhuanPan.ad_list;
                // This flag makes TurnTableAnswerFragment claim with type "extra" and cnt in place
                // of an award id.
                dialogInfo.extra_Award = true;
                dialogInfo.award_coin = extraInfo.coin;
                dialogInfo.cnt = extraInfo.cnt;
                AnswerInfo.AnswerSpec answerSpec = new AnswerInfo.AnswerSpec();
                answerSpec.negativeTxt = "继续抽奖";
                AnswerInfo answerInfo = new AnswerInfo(answerSpec);
                dialogInfo.answerInfo = answerInfo;
                TurnTableAnswerFragment.start(activity, dialogInfo);

            }
        }
    }

    public final void bindZhuanPan(ZhuanPan zhuanPan) {
        //init views;
        ArrayList<Ad> adList = zhuanPan.ad_list;
        Ad ad = null;
        if (adList != null) {
            // Unlike the answer dialog, the banner here loads without checking that the ad code is
            // non-empty.
            ad = AdUtils.pickAd(adList);
            if(ad != null){
                adHelper.loadBannerAd(ad.code,container1);
            }
        }

        extraAward = zhuanPan.extra_award;
        description.setText(zhuanPan.help_message);
        unFinishCount.setText("" + zhuanPan.extra_award.day_unfinish_num);
        // Kept so that getExtra has an activity id and ads before any spin result arrives.
        this.zhuanPan = zhuanPan;
            updateProgress(zhuanPan.extra_award.list);
    }

    /**
     * Progress is 25 per index of the first unreached entry, e.g. first unreached at index 2 gives
     * 50; with all four reached it is 100.
     */
    public final void updateProgress(List<ExtraInfo> infos){
        // Starting at size means all reached gives size*25, and an empty list gives 0.
        int index = infos.size();
        for (int i = 0; i < infos.size(); i++) {
            ExtraInfo extraInfo = infos.get(i);
            if(extraInfo.is_reached == 0){
                index = i;
                break;
            }
        }
        int progress = index*25;
        progressbar.setProgress(progress);
    }
}
