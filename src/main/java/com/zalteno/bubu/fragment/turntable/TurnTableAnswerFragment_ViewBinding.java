/*
 * Binds TurnTableAnswerFragment's title, coin, button text views and two layouts by id. It routes
 * taps on the continue and positive views to target.click with the tapped view, and click then
 * chooses the claim type from that view's id. The listeners are debounced, and unbind clears
 * nothing.
 */
package com.zalteno.bubu.fragment.turntable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TurnTableAnswerFragment_ViewBinding implements Unbinder {
  public TurnTableAnswerFragment_ViewBinding(final TurnTableAnswerFragment target, View source) {
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    // tv_continue is stored as the negative field, and click treats a tap on it as a "normal"
    // claim.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'negative' and method 'click'");
    target.negative = Utils.castView(view, R.id.tv_continue, "field 'negative'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.click(v);
      }
    });
    // tv_positive is stored as the positive field, and click treats a tap on it as a "double"
    // claim.
    view = Utils.findRequiredView(source, R.id.tv_positive, "field 'positive' and method 'click'");
    target.positive = Utils.castView(view, R.id.tv_positive, "field 'positive'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
