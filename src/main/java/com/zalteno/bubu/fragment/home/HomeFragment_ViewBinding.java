/*
 * Binds the home layout's views to HomeFragment's fields and wires the clicks. The add button and
 * the root card open the choujiang turntable, btn_weixin opens a WeChat mini program or a WeChat
 * authorisation request, the sign button opens SignFragment, and the countdown area opens
 * HomeDialogFragment. Each of these handlers except the sign button's reads target.homeInfo at
 * click time, so those clicks do nothing before the first load.
 */
package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubu.fragment.turntable.TurntableFragment;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubuyoumi.R;

import app.util.DeviceIdProvider;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.activity1 = Utils.findRequiredViewAsType(source, R.id.layout_activity1, "field 'activity1'", LinearLayout.class);
    target.activity2 = Utils.findRequiredViewAsType(source, R.id.layout_activity2, "field 'activity2'", LinearLayout.class);
    target.activity3 = Utils.findRequiredViewAsType(source, R.id.layout_activity3, "field 'activity3'", LinearLayout.class);
    target.activity4 = Utils.findRequiredViewAsType(source, R.id.layout_activity4, "field 'activity4'", LinearLayout.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.ll_container1, "field 'container1'", LinearLayout.class);
    target.container2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'container2'", LinearLayout.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.chouJiangTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'chouJiangTitle'", TextView.class);
    target.tv_weixin_text = Utils.findRequiredViewAsType(source, R.id.tv_weixin_text, "field 'tv_weixin_text'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'subTitle'", TextView.class);
    View view;
    // One view serves both the button field and its click listener; it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'button' and method 'openTurnTableFragment'");
    target.button = Utils.castView(view, R.id.bt_add, "field 'button'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        HomeInfo homeInfo = target.homeInfo;
        // Both homeInfo and its choujiang must be set; until then the click is ignored.
        if (homeInfo != null && homeInfo.choujiang != null) {
          TurntableFragment.start(target.activity, homeInfo.choujiang.activity);
        }
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon_git, "field 'icon'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btnWeixin' and method 'registerWeiXin'");
    target.btnWeixin = Utils.castView(view, R.id.btn_weixin, "field 'btnWeixin'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        HomeInfo homeInfo = target.homeInfo;
        if (homeInfo != null) {
          // With weixinInfo present the mini program is launched with this device's id in the page
          // path. Without it, an authorisation request with the snsapi_userinfo scope is sent
          // instead.
          if (homeInfo.weixinInfo != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(target.getContext(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
            req.path = "pages/index/index?deviceid=" + DeviceIdProvider.getDeviceId(); // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
          } else {
            IWXAPI api = WXAPIFactory.createWXAPI(target.getContext(), "YOUR_WECHAT_APP_ID", false);

            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'openSignFragment'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Needs no loaded data, so this button works even before the first load.
        SignFragment.start(target.activity);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'money'", TextView.class);
    target.tv_count_down_time = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time, "field 'tv_count_down_time'", TextView.class);
    // showHomeInfo hides this layout whenever it creates no timer. So once data is loaded and the
    // layout can be clicked, target.countDownTimer is the running timer that the dialog then
    // shares.
    view = Utils.findRequiredView(source, R.id.layout_limit_time, "field 'layout_limit_time' and method 'openDialog'");
    target.layout_limit_time = Utils.castView(view, R.id.layout_limit_time, "field 'layout_limit_time'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        HomeInfo homeInfo = target.homeInfo;
        if (homeInfo != null) {
          HomeDialogFragment.show(target.activity, "hah", homeInfo.adlist, target.countDownTimer);
        }
      }
    });
    // The whole card area acts like the add button, with the same null checks.
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'openTurnTableFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        HomeInfo homeInfo = target.homeInfo;
        if (homeInfo != null && homeInfo.choujiang != null) {
          TurntableFragment.start(target.activity, homeInfo.choujiang.activity);
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
