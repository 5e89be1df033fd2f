package com.zalteno.bubu.fragment.turntable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import e.b.c_2;
import e.b.d_2;

/**
 * Both buttons share click(), which branches on the view id.
 */
public class TurnTableAnswerFragment_ViewBinding implements Unbinder {
  public TurnTableAnswerFragment_ViewBinding(final TurnTableAnswerFragment target, View source) {
    target.container = d_2.b(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.ll_top = d_2.b(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.money = d_2.b(source, R.id.tv_money, "field 'money'", TextView.class);
    target.title = d_2.b(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    // tv_continue backs the field negative, so its id is the one click() checks for "normal".
    view = d_2.a(source, R.id.tv_continue, "field 'negative' and method 'click'");
    target.negative = d_2.a(view, R.id.tv_continue, "field 'negative'", TextView.class);
    view.setOnClickListener(new c_2() {
      @Override
      public void a(android.view.View v) {
        target.click(v);
      }
    });
    view = d_2.a(source, R.id.tv_positive, "field 'positive' and method 'click'");
    target.positive = d_2.a(view, R.id.tv_positive, "field 'positive'", TextView.class);
    view.setOnClickListener(new c_2() {
      @Override
      public void a(android.view.View v) {
        target.click(v);
      }
    });
  }
}
