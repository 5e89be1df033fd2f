/*
 * Drives the account tab, which shows the balance, three cash-out tiers and sign-in links.
 * onResume requests the user's info each time the fragment resumes and hands the reply to a
 * MyInfoCallback that holds this fragment. tabClick reads info and the MyInfo.Cashlist tags of the
 * tier money views; this class sets neither. On each tap it highlights the tapped tier and then
 * does one of four things: overlays a prompt to earn more, refuses with a toast, asks WeChat for
 * authorization, or requests the cash-out from the coin API.
 */
package com.zalteno.bubu.fragment.me;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalteno.bubu.activity.HomeActivity;
import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.ad.AdManagerHolder;
import com.zalteno.bubu.fragment.base.WebFragment;
import com.zalteno.bubu.rpc.data.MyInfo;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubuyoumi.R;

import app.common.util.outline.Outlines;
import app.ad.ui.NativeAdManager;
import app.ad.click.ClickFilterHook;
import app.net.DefaultCallback;
import app.net.api2.CoinApiHolder;
import app.net.api2.CoinErrorLogger;
import app.net.api2.CoinResultForwarder;
import app.net.api2.UserApiHolder;
import app.net.api2.UserCallbackForwarder;
import app.net.api2.UserErrorLogger;
import app.sign.base.BaseFragment;
import app.me.loader.MyInfoCallback;

public class MyFragment extends BaseFragment {
    public TextView totalMoney;
    public TextView todayMoney;
    public TextView withdrawalRecord;
    public ImageView setting;
    public LinearLayout tab1;
    public LinearLayout tab2;
    public LinearLayout tab3;
    public TextView tab1Money;
    public TextView tab1MoneyDescription;
    public TextView tab2Money;
    public TextView tab2MoneyDescription;
    public TextView tab3Money;
    public TextView tab3MoneyDescription;
    public TextView sign;
    public ImageView signLink;
    public LinearLayout adContainer1;

    /**
     * Latest user info. tabClick does nothing while it is null, and code outside the class reads
     * it through getInfo.
     */
    public MyInfo info;
    public NativeAdManager adHelper;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again whenever the user comes back. The
        // reply reaches MyInfoCallback through UserCallbackForwarder, and failures go to
        // UserErrorLogger.
        UserApiHolder holder = UserApiHolder.INSTANCE;
        MyInfoCallback callback = new MyInfoCallback(this);
        Outlines.prepare(holder.api.get()).subscribe(new UserCallbackForwarder(holder, callback), new UserErrorLogger(holder));
    }

    @Override
    public void initViews(View contentView) {
        // Creates the ad manager each time the views are set up, from an ad native built for this
        // fragment's context and the host activity.
        adHelper = new NativeAdManager(AdManagerHolder.get().createAdNative(getContext()),getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("fukc----"+isVisibleToUser);
    }

    /**
     * Dispatches the two bound non-tab views by id. The withdrawal record opens a web page, and
     * the settings icon opens SettingFragment in a TerminalActivity; any other id does nothing.
     */
    public void click(View view) {
        if (view.getId() == R.id.tv_withdrawal_record) {
            WebFragment.openWithPathParams(getActivity(), "https://api.demo-site.example/#/app/cash", "提现记录");
        } else if (view.getId() == R.id.iv_setting) {
            TerminalActivity.startPage(getActivity(), SettingFragment.class);
        }
    }

    /**
     * Must be called only with one of the three tab views, and each tier money view must carry a
     * MyInfo.Cashlist tag; otherwise cashlist stays null and its fields cannot be read. Each
     * branch gives the tapped card the selected background and accent colours, resets the other
     * two, and takes that card's Cashlist from its money view's tag.
     */
    public void tabClick(View view) {
        // Returns before any styling when info has not arrived, so early taps change nothing on
        // screen.
        if (info == null) return;
        long tabCoin = 0;
        MyInfo.Cashlist cashlist = null;
        if (view.getId() == R.id.ll_tab1) {
            tab1.setBackgroundResource(R.drawable.shape_my_button_bg);
            tab2.setBackgroundResource(R.drawable.shape_money_bg);
            tab3.setBackgroundResource(R.drawable.shape_money_bg);
            tab1Money.setTextColor(getResources().getColor(R.color.color_A85818));
            tab1MoneyDescription.setTextColor(getResources().getColor(R.color.color_A85818));
            tab2Money.setTextColor(Color.BLACK);
            tab2MoneyDescription.setTextColor(getResources().getColor(R.color.color_90));
            tab3Money.setTextColor(Color.BLACK);
            tab3MoneyDescription.setTextColor(getResources().getColor(R.color.color_90));
            cashlist = (MyInfo.Cashlist) tab1Money.getTag();
            tabCoin = cashlist.coin;
        } else if (view.getId() == R.id.ll_tab2) {
            tab2.setBackgroundResource(R.drawable.shape_my_button_bg);
            tab1.setBackgroundResource(R.drawable.shape_money_bg);
            tab3.setBackgroundResource(R.drawable.shape_money_bg);
            tab2Money.setTextColor(getResources().getColor(R.color.color_A85818));
            tab2MoneyDescription.setTextColor(getResources().getColor(R.color.color_A85818));
            tab1Money.setTextColor(Color.BLACK);
            tab1MoneyDescription.setTextColor(getResources().getColor(R.color.color_90));
            tab3Money.setTextColor(Color.BLACK);
            tab3MoneyDescription.setTextColor(getResources().getColor(R.color.color_90));
            cashlist = (MyInfo.Cashlist) tab2Money.getTag();
            tabCoin = cashlist.coin;
        } else if (view.getId() == R.id.ll_tab3) {
            tab3.setBackgroundResource(R.drawable.shape_my_button_bg);
            tab1.setBackgroundResource(R.drawable.shape_money_bg);
            tab2.setBackgroundResource(R.drawable.shape_money_bg);
            tab3Money.setTextColor(getResources().getColor(R.color.color_A85818));
            tab3MoneyDescription.setTextColor(getResources().getColor(R.color.color_A85818));
            tab1Money.setTextColor(Color.BLACK);
            tab1MoneyDescription.setTextColor(getResources().getColor(R.color.color_90));
            tab2Money.setTextColor(Color.BLACK);
            tab2MoneyDescription.setTextColor(getResources().getColor(R.color.color_90));
            cashlist = (MyInfo.Cashlist) tab3Money.getTag();
            tabCoin = cashlist.coin;
        }
        // The overlay shows when the tab's coin is above the user's total. Coin 3000 with
        // totalnum 3000 can be cashed out.
        if (tabCoin > info.coin.totalnum) {
            // The overlay is added straight onto the window's decor view, cast to FrameLayout, so
            // it covers the whole activity rather than only this fragment.
            FrameLayout frame = (FrameLayout) getActivity().getWindow().getDecorView();
            // Inflated with a null parent, so the root's layout params are not taken from a
            // container.
            View overlay = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_my, null);
            ImageView close = overlay.findViewById(R.id.iv_close);
            TextView makeMoney = overlay.findViewById(R.id.tv_make_money);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore repeated clicks within the filter interval
                    if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
                        // The timestamp lives in ClickFilterHook's static field, so this click
                        // also starts the filter interval for any other code that checks the same
                        // field.
                        ClickFilterHook.lastClickTime = System.currentTimeMillis();
                        // removeView failures are caught and printed, so closing the overlay never
                        // crashes the activity.
                        try {
                            frame.removeView(overlay);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else {
                        Log.e("ClickFilterHook", "重复点击,已过滤");
                    }
                }
            });

            makeMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore repeated clicks within the filter interval
                    if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
                        ClickFilterHook.lastClickTime = System.currentTimeMillis();
                        try {
                            // Removes the overlay, then asks the host to show page 0. The cast
                            // requires a HomeActivity host, and a failure lands in the catch
                            // below.
                            frame.removeView(overlay);
                            ((HomeActivity) getActivity()).selectPage(0);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else {
                        Log.e("ClickFilterHook", "重复点击,已过滤");
                    }
                }
            });

            // Added only after both listeners are set, so the overlay is interactive as soon as it
            // appears.
            frame.addView(overlay);

        } else {
            // Needs at least the required sign-in days: 7 required and 7 held is allowed.
            if (info.sustaintime < cashlist.sustaintime) {
                // Shows the tier's required day count and returns, so neither authorization nor a
                // cash-out request happens on this tap.
                Toast.makeText(getActivity(), "签到数小于" + cashlist.sustaintime + "天,不能提现", Toast.LENGTH_SHORT).show();
                return;
            }
            // A null weixin or an empty openid means the user's WeChat account is not bound. The
            // tap then only starts WeChat authorization, and no cash-out request is sent.
            if (info.weixin == null || TextUtils.isEmpty(info.weixin.openid)) {
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
                // Requests the snsapi_userinfo scope through the WeChat SDK. The SDK delivers the
                // reply to the app's WeChat callback entry, not to this fragment.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
            } else {
                CoinApiHolder holder = CoinApiHolder.INSTANCE;
                // Only a reply with a non-empty errmsg shows a toast, so a successful cash-out
                // shows nothing here.
                DefaultCallback callback = new DefaultCallback() {
                    @Override
                    public void onResult(Object o) {
                        RpcResult result = (RpcResult) o;
                        if (result != null&&!TextUtils.isEmpty(result.errmsg)) {
                            Toast.makeText(getActivity(),"" + result.errmsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                };
                // Sends the chosen tier's id to the coin API. The result goes through
                // CoinResultForwarder to the callback above, and errors go to CoinErrorLogger.
                Outlines.prepare(holder.api.getCoinInfo(cashlist.id)).subscribe(new CoinResultForwarder(holder, callback), new CoinErrorLogger(holder));
            }
        }

    }

    /**
     * Static accessor for info. It returns null until info has been set.
     */
    public static MyInfo getInfo(MyFragment fragment) {
        return fragment.info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_03;
    }
}
