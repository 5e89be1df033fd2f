/*
 * Runs the phrase-guessing screen. loadData fetches the activity state for activityInfo's id on an
 * io thread. On the main thread it fills the counters, rebuilds the puzzle and answer grids, and
 * passes ad_list through a banner filter and consumer. It runs on every onResume and again when
 * the answer dialog is tapped. Tapping an answer cell submits the puzzle words as JSON plus the
 * chosen word, and the reply reaches AnswerSubmitCallback, which calls handleAnswerResult to open
 * PhraseAnswerFragment.
 */
package com.zalteno.bubu.fragment.phrase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.ChengYuInfo;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.RunInfo;
import com.zalteno.bubuyoumi.R;

import app.ad.ui.NativeAdManager;
import app.ad.click.ClickFilterHook;
import app.net.ResultCallback;
import app.net.api2.AwardApiHolder;
import app.net.api2.AwardErrorLogger;
import app.net.api2.AwardResultForwarder;
import app.net.api2.AnswerErrorLogger;
import app.net.api2.AnswerResultForwarder;
import app.sign.base.BaseFragment;
import app.sign.base.Refreshable;
import app.phrase.PhraseAdConsumer;
import app.phrase.PhraseAdapter;
import app.phrase.PhraseBannerAdFilter;
import app.ad.util.AdUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PhraseFragment extends BaseFragment implements Refreshable {
    public TextView activityRule;
    public TextView tv_finish_number;
    public TextView tv_today_unfinish_number;
    public GridView gridView;
    public GridView gridViewAnswer;
    public LinearLayout container;
    /**
     * Latest server state, replaced on each successful load; each answer adapter keeps the
     * instance it was built from.
     */
    public ChengYuInfo chengYuInfo;
    public HomeInfo.ActivityInfo activityInfo;
    public NativeAdManager adHelper;

    /**
     * Static accessor to the inherited activity field; AnswerSubmitCallback uses it for its toast.
     */
    public static Activity getActivity(PhraseFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so counters and grids match the server after another screen
        // closes.
        loadData();
    }

    /**
     * Called from PhraseAnswerFragment.click before it acts on the tap, so the grids reload after
     * each answer dialog.
     */
    public void onAnswerDialogDismissed() {
        System.out.println("exit");
        loadData();
    }

    public final void loadData() {
        // Does nothing until initViews has read activityInfo from the arguments.
        if (activityInfo != null) {
            AwardApiHolder awardApi = AwardApiHolder.INSTANCE;
            String activityId = "" + activityInfo.activity_id;
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    chengYuInfo = (ChengYuInfo) data;

                    if (chengYuInfo != null) {
                        if (chengYuInfo.extra_award != null) {
                            tv_finish_number.setText("" + chengYuInfo.extra_award.current_finish_num);
                            tv_today_unfinish_number.setText("" + chengYuInfo.extra_award.day_unfinish_num);
                        }
                        if (chengYuInfo.page_content != null) {
                            if (chengYuInfo.page_content.words != null) {
                                // A new adapter is built on every load instead of updating the old
                                // one, so each grid holds the latest words.
                                gridView.setAdapter(new PhraseAdapter(getContext(), chengYuInfo.page_content.words));
                            }

                            if (chengYuInfo.page_content.choose_words != null) {
                                gridViewAnswer.setAdapter(new MyGridViewAnswerAdapter(getContext(), chengYuInfo.page_content.choose_words, chengYuInfo, PhraseFragment.this));
                            }
                        }
                        // A fresh NativeAdManager replaces the previous one on each load. ad_list
                        // goes to fromIterable without a null check, so this path expects the
                        // response to include it.
                        adHelper = new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()), activity);
                        Observable.fromIterable(chengYuInfo.ad_list)
                                .filter(new PhraseBannerAdFilter(PhraseFragment.this))
                                .subscribe(new PhraseAdConsumer(PhraseFragment.this));
                    }
                }

                // Failures are ignored, so the previous counters and grids stay on screen.
                @Override
                public void onFailure(Throwable t) {
                }
            };
            // The request runs on the io scheduler, and both result paths run on the main thread,
            // where the callback touches views; success goes through AwardResultForwarder built
            // around callback.
            awardApi.api.getActivity(activityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AwardResultForwarder(awardApi, callback), new AwardErrorLogger(awardApi));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phrase;
    }

    @Override
    public void initViews(View view) {
        activity.setTitle("猜成语 赢大奖");
        // loadData depends on this value from the "data" argument.
        activityInfo = (HomeInfo.ActivityInfo) getArguments().getSerializable("data");
    }

    /**
     * Adapter for the answer grid: each cell shows one candidate word, and tapping it submits that
     * word for the current puzzle.
     */
    public class MyGridViewAnswerAdapter extends BaseAdapter {
        public final PhraseFragment fragment;
        public List<String> words;
        public LayoutInflater inflater;
        /**
         * Submissions use this instance's activity_id and puzzle words, even after a newer load
         * has replaced the fragment's own field.
         */
        public ChengYuInfo chengYuInfo;

        public class ViewHolder {
            public TextView textView;
        }

        public MyGridViewAnswerAdapter(Context context, List<String> words, ChengYuInfo chengYuInfo, PhraseFragment fragment) {
            this.words = words;
            this.chengYuInfo = chengYuInfo;
            this.fragment = fragment;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return words.size();
        }

        @Override
        public Object getItem(int position) {
            return words.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view = null;
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_phrase_answer, null);
                viewHolder = new ViewHolder();
                viewHolder.textView = view.findViewById(R.id.tv_phrase_content);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            String content = words.get(position);
            viewHolder.textView.setText(content);

            // Reset on every bind so a recycled cell starts transparent.
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore repeated clicks within the filter interval
                    if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
                        // Shares the static lastClickTime with the extra-award list, so a tap in
                        // either list throttles both.
                        ClickFilterHook.lastClickTime = System.currentTimeMillis();
                        try {
                            AwardApiHolder awardApi = AwardApiHolder.INSTANCE;
                            AnswerSubmitCallback callback = new AnswerSubmitCallback(MyGridViewAnswerAdapter.this);
                            // Sends the activity id, the puzzle words serialized to JSON by Gson,
                            // and the tapped cell's text. The reply goes through
                            // AnswerResultForwarder to AnswerSubmitCallback.
                            awardApi.api.submitWords(chengYuInfo.activity_id,
                                    new Gson().toJson(chengYuInfo.page_content.words),
                                    viewHolder.textView.getText().toString())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new AnswerResultForwarder(awardApi, callback), new AnswerErrorLogger(awardApi));
                        } catch (Throwable e) {
                            // Exceptions while building the request are printed and swallowed, so
                            // the grid stays usable.
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("ClickFilterHook", "重复点击,已过滤");
                    }
                }
            });
            return view;
        }

        /**
         * Opens the result dialog only when pickAd finds an ad in ad_list; with none, the answer
         * result is dropped and no dialog appears. The whole RpcResult goes in as the "data"
         * argument, which PhraseAnswerFragment reads in onCreateDialog.
         */
        public final void handleAnswerResult(RpcResult<RunInfo> data) {
            Ad ad = AdUtils.pickAd(chengYuInfo.ad_list);
            if (ad == null) {
                return;
            }
            PhraseAnswerFragment answerFragment = new PhraseAnswerFragment(fragment, chengYuInfo.ad_list);
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", data);
            answerFragment.setArguments(arguments);
            answerFragment.show(fragment.getParentFragmentManager(), "loginDialog");
        }
    }
}
