/*
 * Daily sign-in screen shown inside TerminalActivity. initViews creates the ad loader, then
 * requests sign info from the check-in API on the io scheduler and hands the result to
 * SignCallback on the main thread through CheckinResultForwarder. bindSignInfo renders a SignInfo:
 * the title, up to two banner ads, the streak count, and a row of seven day tiles. It may then
 * open NewSignDialogFragment. The view fields are assigned by SignFragment_ViewBinding.
 */
package com.zalteno.bubu.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.fragment.me.NewSignDialogFragment;
import com.zalteno.bubu.rpc.data.Ad;
import com.zalteno.bubu.rpc.data.SignInfo;
import com.zalteno.bubuyoumi.R;

import app.ad.ui.NativeAdManager;
import app.net.api2.CheckinApiHolder;
import app.net.api2.CheckinErrorLogger;
import app.net.api2.CheckinResultForwarder;
import app.sign.SignCallback;
import app.sign.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignFragment extends BaseFragment {
    public NativeAdManager adLoader;
    public LinearLayout adContainer1;
    public LinearLayout adContainer2;

    public TextView title;
    public LinearLayout signContainer;
    public SignInfo signInfo;
    public TextView tv_sustaintime;

    /**
     * Static accessor for the signInfo field, which bindSignInfo itself does not assign.
     */
    public static SignInfo getSignInfo(SignFragment fragment) {
        return fragment.signInfo;
    }

    /**
     * Needs info non-null and the view fields and adLoader already set, since all are
     * dereferenced. Tiles are appended to signContainer without clearing it, so each call adds
     * seven more.
     */
    public final void bindSignInfo(SignInfo info) {
        if(info.cash!=null){
            title.setText(info.cash.title);
        }

        if(info.ad!=null){
            // Only indexes 0 and 1 load banners, into adContainer1 and adContainer2; later entries
            // are looped over but ignored, and an empty list loads nothing.
            for (int i=0;i<info.ad.size();i++){
                Ad ad=info.ad.get(i);
                if(i==0){
                    adLoader.loadBannerAd(ad.code,adContainer1);
                }
                if(i==1){
                    adLoader.loadBannerAd(ad.code,adContainer2);
                }
            }
        }

        // Concatenating with an empty string hands setText text, whatever the field's type.
        tv_sustaintime.setText(info.sustaintime + "");

        // For example, cursign 3 colours the labels of days 1 to 3 red, leaving their layout icon,
        // and gives days 4 to 7 the unsigned icon.
        for (int i=0;i<7;i++){
            View view= LayoutInflater.from(getContext()).inflate(R.layout.layout_sign_item,signContainer,false);
            TextView tv_day=view.findViewById(R.id.tv_day);
            ImageView iv_icon=view.findViewById(R.id.iv_icon);
            tv_day.setText((i+1)+"天");

            if(info.cursign>i){ //已签到
                tv_day.setTextColor(Color.RED);
            }else{
                iv_icon.setImageResource(R.drawable.today_unsign);
            }

            // The seventh tile's icon is replaced after the branch above, whichever way it went.
            if(i==6){
                iv_icon.setImageResource(R.drawable.today_read);
            }
            signContainer.addView(view);
        }


        // The dialog opens when either flag is exactly 1.
        if(info.needadd==1 ||info.redcash==1){
            NewSignDialogFragment.show(getActivity(),info);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign;
    }



    @Override
    public void initViews(View view) {
        // The cast throws ClassCastException unless getActivity() returns a TerminalActivity.
        TerminalActivity activity=(TerminalActivity)getActivity();
        activity.setTitle("每日签到");
        // adLoader must exist before bindSignInfo runs, because bindSignInfo loads the banners
        // through it.
        adLoader=new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()),getActivity());
        CheckinApiHolder holder = CheckinApiHolder.getInstance();
        SignCallback callback = new SignCallback(this);
        // Network work runs on the io scheduler, and delivery happens on the main thread where
        // views may be touched. Successes go to the forwarder with the callback, and errors go to
        // the logger.
        holder.api
                .getSignInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckinResultForwarder(holder, callback), new CheckinErrorLogger(holder));
    }





    public static void start(Activity activity){
        TerminalActivity.startPage(activity,SignFragment.class);
    }


}
