/*
 * Home screen that loads the home data on every resume, then fills in the choujiang card, the task
 * and limit rows, the four head slots and the countdown from it. HomeInfoSubscriber passes each
 * loaded HomeInfo to showHomeInfo, which keeps it in homeInfo for the click handlers and for
 * handleHeadlistResult. A head-slot tap either opens a screen at once or requests run info.
 * HeadlistResultCallback hands that reply back to handleHeadlistResult, which picks a dialog. At
 * most one CountDownDispatcher lives in countDownTimer; each load replaces it, and it is shared
 * with HomeDialogFragment.
 */
package com.zalteno.bubu.fragment.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zalteno.bubu.activity.PhraseTerminalActivity;
import com.zalteno.bubu.activity.TurnTableTerminalActivity;
import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubu.fragment.phrase.PhraseFragment;
import com.zalteno.bubu.fragment.turntable.TurntableFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.RunInfo;
import com.zalteno.bubuyoumi.R;

import com.bumptech.glide.Glide;
import app.ad.util.AdUtils;
import app.sign.base.BaseFragment;
import app.home.action.BannerClickListener;
import app.home.action.TaskClickListener;
import app.home.action.LimitClickListener;
import app.home.action.LimitCountdownListener;
import app.home.action.PullRefreshListener;
import app.home.action.CountDownDispatcher;
import app.net.Callback;
import app.net.DefaultCallback;
import app.net.api2.HomeApiHolder;
import app.net.api2.HomeErrorForwarder;
import app.net.api2.HomeResultForwarder;
import app.net.api2.ReportApiHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {

    /**
     * Only the value 1 lets showHomeInfo open the countdown dialog by itself; onResume puts it
     * back to 2 before every load.
     */
    public int type = 2;
    @Override
    public void onResume() {
        super.onResume();
        type = 2;
        // Reloading on every resume refreshes the data and replaces the countdown whenever the
        // screen comes back.
        HomeApiHolder.INSTANCE.loadHome(new HomeInfoSubscriber(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;

    }

    public LinearLayout activity1;
    public LinearLayout activity2;
    public LinearLayout activity3;
    public LinearLayout activity4;

    public LinearLayout container1;
    public LinearLayout container2;

    public PullToRefreshScrollView mPullRefreshScrollView;

    public TextView chouJiangTitle;

    public TextView tv_weixin_text;

    public TextView subTitle;

    public Button button;

    public ImageView icon;

    public ImageView ivBottom;

    public Button btnWeixin;
    public Button btnSign;

    public TextView money;

    public TextView tv_count_down_time;

    public LinearLayout layout_limit_time;


    public HomeInfo homeInfo;

    @Override
    public void initViews(View view) {
        mPullRefreshScrollView.setOnRefreshListener(new PullRefreshListener (this ));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown would go on updating views that are gone; onResume loads a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Same request as onResume but leaves type as it is; each load goes through a new
     * HomeInfoSubscriber to showHomeInfo.
     */
    public final void reloadHome() {
        HomeApiHolder.INSTANCE.loadHome(new HomeInfoSubscriber(this));
    }

    public final void startBounceAnimation(View view) {
        // Swings the view from 18 px above to 18 px below and back over 1800 ms; the endless
        // repeat count with REVERSE keeps it moving up and down without end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -18, 18, -18);
        objectAnimator.setDuration(1800);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    /**
     * Replaced only in showHomeInfo. It is null until a load with daojishi above zero, and null
     * again after a load without one.
     */
    public CountDownDispatcher countDownTimer;

    public final void showHomeInfo(HomeInfo info) {
        // A null result changes nothing: the views, homeInfo and any running countdown stay as
        // they were.
        if (info != null) {
            // Kept for the click handlers in the view binding and for handleHeadlistResult, which
            // reads its adlist.
            homeInfo = info;
            // The choujiang card keeps its previous texts and icon when the new data has none.
            if (info.choujiang != null) {
                chouJiangTitle.setText(info.choujiang.title);
                subTitle.setText(info.choujiang.sub_title);
                button.setText(info.choujiang.buttontext);
                Glide.with(activity).load(info.choujiang.icon).into(icon);
            }

            if (info.weixinInfo!=null){
                // The prompt is hidden once an openid is present and is never made visible again
                // here, so it stays hidden after a later load without one.
                if (!TextUtils.isEmpty(info.weixinInfo.openid)){
                    tv_weixin_text.setVisibility(View.GONE);
                }
            }
            // Prefixing an empty string turns the value into text, whatever its type.
            money.setText("" + info.totalnum);
            btnSign.setText("\u8fde\u7eed\u7b7e\u5230" + info.sustaintime + "\u5929");
            //底部图
            if (info.dibutu != null && info.dibutu.size() > 0) {
                HomeInfo.Dibutu dibutu = info.dibutu.get(0);
                if (!TextUtils.isEmpty(dibutu.icon)) {
                    Glide.with(activity).load(dibutu.icon).into(ivBottom);
                    ivBottom.setOnClickListener(new BannerClickListener(this,dibutu));
                }
            }
            //任务
            if (info.tasks != null && info.tasks.size() > 0) {
                // Cleared first so a reload does not add the rows a second time; a null or empty
                // list skips this, so the old rows stay.
                container1.removeAllViews();
                for (int i = 0; i < info.tasks.size(); i++) {
                    HomeInfo.Task item = info.tasks.get(i);
                    // Inflated with the container as parent so it gets its layout params, but not
                    // attached, because addView attaches it once it is filled in.
                    View rootHomeView = LayoutInflater.from(getContext()).inflate(R.layout.item_home, container1, false);
                    TextView title = rootHomeView.findViewById(R.id.tv_title);
                    TextView description = rootHomeView.findViewById(R.id.tv_description);
                    TextView phrase = rootHomeView.findViewById(R.id.tv_phrase_content);
                    ImageView imageView = rootHomeView.findViewById(R.id.iv_icon);
                    title.setText(item.title);
                    description.setText(item.sub_title);
                    phrase.setText(item.buttontext);
                    Glide.with(activity).load(item.icon).into(imageView);
                    // Each row gets its own listener holding its task, so a tap acts on that row's
                    // entry.
                    rootHomeView.setOnClickListener(new TaskClickListener(this,item));
                    container1.addView(rootHomeView);
                }
            }
            //限时活动
            if (info.limits != null && info.limits.size() > 0) {
                // Same rules as the task rows: the container is cleared only when the new list has
                // entries.
                container2.removeAllViews();
                for (int i = 0; i < info.limits.size(); i++) {
                    HomeInfo.Limit item = info.limits.get(i);
                    View rootHomeView = LayoutInflater.from(getContext()).inflate(R.layout.item_home, container2, false);
                    TextView title = rootHomeView.findViewById(R.id.tv_title);
                    TextView description = rootHomeView.findViewById(R.id.tv_description);
                    TextView phrase = rootHomeView.findViewById(R.id.tv_phrase_content);
                    ImageView imageView = rootHomeView.findViewById(R.id.iv_icon);
                    title.setText(item.title);
                    description.setText(item.sub_title);
                    phrase.setText(item.buttontext);
                    Glide.with(activity).load(item.icon).into(imageView);
                    rootHomeView.setOnClickListener(new LimitClickListener(this,item));
                    container2.addView(rootHomeView);
                }

            }
            //head container
            if (info.headlist != null) {

                // Entries map by index onto the four fixed slots. Index 4 and above match no case
                // and are dropped, and a slot with no entry keeps whatever visibility and listener
                // it had.
                for (int i = 0; i < info.headlist.size(); i++) {
                    HomeInfo.Headlist headlist = info.headlist.get(i);
                    // One listener per entry keeps that entry for onClick and later for
                    // HeadlistResultCallback.
                    HeadlistClickListener listener = new HeadlistClickListener(headlist);
                    switch (i) {
                        case 0: {
                            TextView coinView = activity1.findViewById(R.id.iv_coin);
                            coinView.setText(headlist.coin);
                            TextView titleView = activity1.findViewById(R.id.tv_title);
                            titleView.setText(headlist.title);
                            activity1.setVisibility(View.VISIBLE);
                            activity1.setOnClickListener(listener);

                            break;

                        }
                        case 1: {
                            TextView coinView = activity2.findViewById(R.id.iv_coin);
                            coinView.setText(headlist.coin);

                            TextView titleView = activity2.findViewById(R.id.tv_title);
                            titleView.setText(headlist.title);
                            activity2.setVisibility(View.VISIBLE);
                            activity2.setOnClickListener(listener);
                            break;
                        }
                        case 2: {
                            TextView coinView = activity3.findViewById(R.id.iv_coin);
                            coinView.setText(headlist.coin);

                            TextView titleView = activity3.findViewById(R.id.tv_title);
                            titleView.setText(headlist.title);
                            activity3.setVisibility(View.VISIBLE);
                            activity3.setOnClickListener(listener);
                            break;
                        }
                        case 3: {
                            TextView coinView = activity4.findViewById(R.id.iv_coin);
                            coinView.setText(headlist.coin);

                            TextView titleView = activity4.findViewById(R.id.tv_title);
                            titleView.setText(headlist.title);
                            activity4.setVisibility(View.VISIBLE);
                            activity4.setOnClickListener(listener);
                            break;
                        }
                    }

                    startBounceAnimation(activity1);
                    startBounceAnimation(activity2);
                    startBounceAnimation(activity3);
                    startBounceAnimation(activity4);
                }
            }

            // The old timer is cancelled first, so a reload does not leave two countdowns
            // updating the view, nor one that the new data no longer has.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            //倒计时
            if (info.daojishi > 0) {
                layout_limit_time.setVisibility(View.VISIBLE);
                // daojishi is multiplied by 1000 into milliseconds, with a 1000 ms interval, so 90
                // becomes 90000 ms.
                countDownTimer = new CountDownDispatcher(info.daojishi * 1000,1000);
                // Added before start() so the listener is in place for the first tick.
                countDownTimer.addListener(new LimitCountdownListener(this,info));
                countDownTimer.start();

            } else {
                // Hidden when there is no countdown, which also keeps its click handler from
                // opening the dialog with the null timer.
                layout_limit_time.setVisibility(View.GONE);
            }
            // The dialog opens by itself only when type is 1 and a countdown runs. It gets this
            // same running timer, so both show the same time.
            if (type==1 && countDownTimer != null){
                HomeDialogFragment.show(activity, "hah",info.adlist,countDownTimer);
            }
            // errorLayout is inherited and may be null; a successful load hides it.
            if (errorLayout!=null){
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An inner class, so onClick can reach the fragment's activity and requestRunInfo, and
     * getHomeFragment can hand the outer fragment to HeadlistResultCallback.
     */
    public class HeadlistClickListener implements View.OnClickListener {
        public HomeInfo.Headlist headlist;

        public HeadlistClickListener(HomeInfo.Headlist headlist) {
            this.headlist = headlist;
        }

        @Override
        public void onClick(View view) {
            // Three redirect types open a screen at once, passing activityid inside an
            // ActivityInfo where the screen needs it. Every other type asks the server for run
            // info and leaves the choice to handleHeadlistResult.
            if (headlist.redirecttype == HomeInfo.RedirectType.cheng_yu) {
                Bundle bundle = new Bundle();
                HomeInfo.ActivityInfo activityInfo = new HomeInfo.ActivityInfo();
                activityInfo.activity_id = headlist.activityid;
                bundle.putSerializable("data", activityInfo);
                PhraseTerminalActivity.start(activity, PhraseFragment.class, bundle);
            } else if (headlist.redirecttype == HomeInfo.RedirectType.da_zhuan_pan) {
                Bundle bundle = new Bundle();
                HomeInfo.ActivityInfo activityInfo = new HomeInfo.ActivityInfo();
                activityInfo.activity_id = headlist.activityid;
                bundle.putSerializable("data", activityInfo);
                TurnTableTerminalActivity.start(activity, TurntableFragment.class, bundle);
            } else if (headlist.redirecttype == HomeInfo.RedirectType.sign_in) {
                SignFragment.start(activity);
            } else {
                requestRunInfo("" + headlist.activityid, new HeadlistResultCallback(this));
            }
            // Sent after every branch, whatever the redirect type, and without waiting for the
            // run-info request.
            ReportApiHolder.INSTANCE.postEnd(headlist.activityid, headlist.adsenseid);

        }

        public HomeFragment getHomeFragment() {
            return HomeFragment.this;
        }

    }

    /**
     * Wraps the caller's callback so that a null one is allowed and simply ignored. The request is
     * subscribed on the io scheduler and observed on the main thread, so the callback may touch
     * views. The wrapper is handed to both HomeResultForwarder and HomeErrorForwarder.
     */
    public final void requestRunInfo(String id, Callback<RpcResult<RunInfo>> callback) {
        HomeApiHolder holder = HomeApiHolder.INSTANCE;
        DefaultCallback<RpcResult<RunInfo>> resultCallback = new DefaultCallback<RpcResult<RunInfo>>() {
            @Override
            public void onResult(RpcResult<RunInfo> result) {
                if (callback!=null){
                    callback.onResult(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (callback!=null){
                    callback.onError(error);
                }
            }
        };
        holder.api.getRunInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeResultForwarder(holder, resultCallback), new HomeErrorForwarder(holder, resultCallback));
    }

    public final void handleHeadlistResult(RpcResult<RunInfo> obj, HomeInfo.Headlist headlist) {
        // Copies the home ad list into the run data so the dialog that receives obj has it too.
        // This needs showHomeInfo to have set homeInfo, and needs obj.data to be present.
        obj.data.ad_list = homeInfo.adlist;
        // Any redirect type other than the three tested here ends without a dialog.
        if (headlist.redirecttype == HomeInfo.RedirectType.shi_pin_jiang_li) {
            //加强视频看
            Ad ad = AdUtils.pickDoubleAd(homeInfo.adlist);
            // When pickDoubleAd finds no ad, no dialog opens and the tap has no visible result.
            if (ad != null) {
                String adCode = ad.code;
                VideoDialogFragment videoDialogFragment = new VideoDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", obj);
                bundle.putString("code", adCode);
                videoDialogFragment.setArguments(bundle);
                videoDialogFragment.show(getParentFragmentManager(), "loginDialog");
            }
        } else if (headlist.redirecttype == HomeInfo.RedirectType.xian_shi_jin_bi || headlist.redirecttype == HomeInfo.RedirectType.zheng_dian_hong_bao) {
            //运行中提额翻倍
            HomeLimitCoinDialogFragment dialogFragment = new HomeLimitCoinDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", obj);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getParentFragmentManager(), "loginDialog");
        }
    }


}
