/*
 * Binds MyFragment to its layout. The constructor looks up every field by id and wires debounced
 * listeners: the withdrawal record and setting views call click(View), the three tier cards call
 * tabClick(View), and both sign views open SignFragment directly. unbind detaches those seven
 * listeners and nulls every bound field. It needs the fields still set when it starts, and it can
 * run only once because target is nulled.
 */
package com.zalteno.bubu.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubu.activity.TerminalActivity;
import com.zalteno.bubu.fragment.SignFragment;
import com.zalteno.bubuyoumi.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; unbind nulls it.
   */
  private MyFragment target;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change surfaces at bind time.
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'totalMoney'", TextView.class);
    target.todayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'todayMoney'", TextView.class);
    View view1;
    // The same view is both field and click source: findRequiredView fetches it, and castView
    // checks its type before it is stored.
    view1 = Utils.findRequiredView(source, R.id.tv_withdrawal_record, "field 'withdrawalRecord' and method 'click'");
    target.withdrawalRecord = Utils.castView(view1, R.id.tv_withdrawal_record, "field 'withdrawalRecord'", TextView.class);
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap does not open the
    // web page or SettingFragment twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(source, R.id.iv_setting, "field 'setting' and method 'click'");
    target.setting = Utils.castView(view2, R.id.iv_setting, "field 'setting'", ImageView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    View view3;
    // All three tier cards share tabClick, which tells them apart by view id.
    view3 = Utils.findRequiredView(source, R.id.ll_tab1, "field 'tab1' and method 'tabClick'");
    target.tab1 = Utils.castView(view3, R.id.ll_tab1, "field 'tab1'", LinearLayout.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(source, R.id.ll_tab2, "field 'tab2' and method 'tabClick'");
    target.tab2 = Utils.castView(view4, R.id.ll_tab2, "field 'tab2'", LinearLayout.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(source, R.id.ll_tab3, "field 'tab3' and method 'tabClick'");
    target.tab3 = Utils.castView(view5, R.id.ll_tab3, "field 'tab3'", LinearLayout.class);
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.tab1Money = Utils.findRequiredViewAsType(source, R.id.tv_tab1_money, "field 'tab1Money'", TextView.class);
    target.tab1MoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_tab1_money_description, "field 'tab1MoneyDescription'", TextView.class);
    target.tab2Money = Utils.findRequiredViewAsType(source, R.id.tv_tab2_money, "field 'tab2Money'", TextView.class);
    target.tab2MoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_tab2_money_description, "field 'tab2MoneyDescription'", TextView.class);
    target.tab3Money = Utils.findRequiredViewAsType(source, R.id.tv_tab3_money, "field 'tab3Money'", TextView.class);
    target.tab3MoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_tab3_money_description, "field 'tab3MoneyDescription'", TextView.class);
    View view6;
    view6 = Utils.findRequiredView(source, R.id.tv_sign, "field 'sign' and method 'signClick'");
    target.sign = Utils.castView(view6, R.id.tv_sign, "field 'sign'", TextView.class);
    // No MyFragment method is called here; the listener itself starts SignFragment from the
    // fragment's activity.
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TerminalActivity.startPage(target.getActivity(), SignFragment.class);
      }
    });
    View view7;
    view7 = Utils.findRequiredView(source, R.id.tv_sign_link, "field 'signLink' and method 'signClick'");
    // castView requires an ImageView at tv_sign_link, or binding fails here.
    target.signLink = Utils.castView(view7, R.id.tv_sign_link, "field 'signLink'", ImageView.class);
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        TerminalActivity.startPage(target.getActivity(), SignFragment.class);
      }
    });
    // adContainer1 gets no listener, which is why it is absent from the array that unbind clears.
    target.adContainer1 = Utils.findRequiredViewAsType(source, R.id.ly_ad_container1, "field 'adContainer1'", LinearLayout.class);
  }

  /**
   * Clears the listeners and the fields, so the fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    this.target = null;
    // The array holds exactly the seven views given listeners above. Each must still be non-null
    // here, or setOnClickListener throws.
    for (View view : new View[] {target.withdrawalRecord, target.setting, target.tab1, target.tab2, target.tab3, target.sign, target.signLink}) {
      view.setOnClickListener(null);
    }
    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to the
    // old views.
    target.totalMoney = null;
    target.todayMoney = null;
    target.withdrawalRecord = null;
    target.setting = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab1Money = null;
    target.tab1MoneyDescription = null;
    target.tab2Money = null;
    target.tab2MoneyDescription = null;
    target.tab3Money = null;
    target.tab3MoneyDescription = null;
    target.sign = null;
    target.signLink = null;
    target.adContainer1 = null;
  }
}
