/*
 * Shows a dialog listing extra-award milestones for the phrase activity. start() serializes a
 * PhraseExtra under "data" for DialogActivity, and initViews reads it back, puts the finished
 * count in the title and hands the milestones to ExtraAdapter. Each row shows progress toward its
 * cnt. Tapping a reached row launches a full-screen video and then asks the server, through
 * apiService, to claim that extra award. The PhraseExtraAward callbacks handle the reply.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalteno.bubu.activity.DialogActivity;
import com.zalteno.bubu.activity.FullScreenVideoActivity;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.ExtraInfo;
import com.zalteno.bubuyoumi.R;

import app.ad.click.ClickFilterHook;
import app.ad.util.AdUtils;
import app.net.RetrofitClient;
import app.net.api.ActivityApi;
import app.sign.base.BaseFragment;
import app.phrase.PhraseExtraAwardFailureCallback;
import app.phrase.PhraseExtraAwardResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class PhraseExtraAward extends BaseFragment {
    public ListView listView;
    public TextView title;
    public PhraseExtra extra;
    /**
     * Created once per fragment instance from the shared Retrofit client.
     */
    public ActivityApi apiService = RetrofitClient.INSTANCE.retrofit.create(ActivityApi.class);

    /**
     * Static accessor to the inherited activity field; claimExtraAward uses it for its toast.
     */
    public static Activity getActivity(PhraseExtraAward phraseExtra) {
        return phraseExtra.activity;
    }

    /**
     * Serializable payload carried in the Bundle. currentFinishNum drives every row's progress bar
     * and remaining count.
     */
    public static class PhraseExtra implements Serializable {
        public String activityId;
        public List<Ad> ads;
        public List<ExtraInfo> extraInfos;
        public int currentFinishNum;
    }

    public static void start(Activity activity, PhraseExtra extra) {
        Bundle argument = new Bundle();
        argument.putSerializable("data", extra);
        DialogActivity.start(activity, PhraseExtraAward.class, argument);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_phrase_extra_award;
    }

    @Override
    public void initViews(View view) {
        extra = (PhraseExtra) getArguments().getSerializable("data");
        // The cast expects the PhraseExtra put there by start().
        title.setText(" 当前累计到对题目: " + extra.currentFinishNum + "题");
        listView.setAdapter(new ExtraAdapter(getContext(), extra.extraInfos));
    }

    public class ExtraViewHolder {
        public TextView titleView;
        public TextView moneyView;
        public TextView getButton;
        public ProgressBar progressBar;
    }

    public class ExtraAdapter extends BaseAdapter {
        /**
         * Kept so callbacks can reach the fragment's activity.
         */
        public final PhraseExtraAward fragment = PhraseExtraAward.this;
        public List<ExtraInfo> extraInfos;
        public LayoutInflater inflater;

        public ExtraAdapter(Context context, List<ExtraInfo> extraInfos) {
            this.extraInfos = extraInfos;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return extraInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return extraInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A non-zero coin_recieved only shows a toast. Otherwise the claim sends activityId, the
         * literal "extra" and the milestone's cnt, runs on the io scheduler and delivers the
         * result on the main thread.
         */
        public final void claimExtraAward(ExtraInfo info) {
            if (info.coin_recieved != 0) {
                Toast.makeText(PhraseExtraAward.getActivity(PhraseExtraAward.this), "奖励已经领取过了", Toast.LENGTH_SHORT).show();
                return;
            }

            apiService
                    .claimAward(PhraseExtraAward.this.extra.activityId, "extra", info.cnt)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PhraseExtraAwardResultCallback(this), new PhraseExtraAwardFailureCallback(this));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            ExtraViewHolder viewHolder;
            // Rows are recycled through convertView with the holder kept as the view tag. Every
            // view property set below must therefore be set on each path, or a reused row shows
            // stale state.
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_phrase_extra, null);
                viewHolder = new ExtraViewHolder();
                viewHolder.titleView = view.findViewById(R.id.tv_title);
                viewHolder.moneyView = view.findViewById(R.id.tv_money);
                viewHolder.getButton = view.findViewById(R.id.tv_get);
                viewHolder.progressBar = view.findViewById(R.id.progressbar);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ExtraViewHolder) convertView.getTag();
                view = convertView;
            }
            ExtraInfo info = extraInfos.get(position);

            // A count strictly above cnt fills the bar. At or below it the percentage is computed
            // in double: 3 of 10 gives 30 and 10 of 10 gives 100. A cnt of 0 with 0 finished gives
            // NaN, which the int cast turns into 0, so no exception is thrown.
            if (PhraseExtraAward.this.extra.currentFinishNum > info.cnt) {
                viewHolder.progressBar.setProgress(100);
            } else {
                viewHolder.progressBar.setProgress((int) (PhraseExtraAward.this.extra.currentFinishNum * 100.0 / info.cnt));
            }

            // The row state follows the server's is_reached flag, not the computed progress.
            if (info.is_reached == 0) {
                viewHolder.getButton.setBackgroundResource(R.drawable.shape_phrase_extra_btn_un_bg);
                viewHolder.getButton.setTextColor(Color.parseColor("#9E7433"));
                // Remaining count, e.g. cnt 10 with 3 finished shows 7.
                viewHolder.titleView.setText("再答对" + (info.cnt - PhraseExtraAward.this.extra.currentFinishNum) + "题目");

                // Clears any listener left on this recycled view by a reached row.
                view.setOnClickListener(null);
            } else {
                viewHolder.titleView.setText("任务达成");
                viewHolder.getButton.setBackgroundResource(R.drawable.shape_phrase_extra_btn_bg);
                viewHolder.getButton.setTextColor(Color.RED);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignore repeated clicks within the filter interval
                        if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
                            // lastClickTime is one static value shared with the phrase answer
                            // grid, so a tap in either list throttles taps in both.
                            ClickFilterHook.lastClickTime = System.currentTimeMillis();
                            try {
                                Ad ad = AdUtils.pickDoubleAd(PhraseExtraAward.this.extra.ads);
                                // The claim is sent only when an ad was picked; with no ad the tap
                                // does nothing.
                                if (ad != null) {
                                    FullScreenVideoActivity.launch(PhraseExtraAward.this.getActivity(), ad.code);
                                    claimExtraAward(info);
                                }
                            } catch (Throwable e) {
                                // Any failure while launching or claiming is printed and
                                // swallowed, so the list stays usable.
                                e.printStackTrace();
                            }
                        } else {
                            Log.e("ClickFilterHook", "重复点击,已过滤");
                        }
                    }
                });
            }
            // The coin amount gets a plus prefix, e.g. 50 shows as +50.
            viewHolder.moneyView.setText("+" + info.coin);
            return view;
        }
    }
}
