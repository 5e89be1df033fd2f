/*
 * Binds SettingFragment's three rows by id and gives each a debounced listener that calls
 * click(View), so the row id alone decides which page opens. unbind does nothing, leaving the
 * fields and listeners in place.
 */
package com.zalteno.bubu.fragment.me;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubuyoumi.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {

    View view1;
    view1 = Utils.findRequiredView(source, R.id.rl_advice, "field 'advice' and method 'click'");
    // castView requires a RelativeLayout at each row id; any other view type fails here at bind
    // time.
    target.advice = Utils.castView(view1, R.id.rl_advice, "field 'advice'", RelativeLayout.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(source, R.id.rl_problem, "field 'problem' and method 'click'");
    target.problem = Utils.castView(view2, R.id.rl_problem, "field 'problem'", RelativeLayout.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    View view3;
    // rl_about is bound like the other rows, although click reaches AboutFragment only through its
    // fallback branch.
    view3 = Utils.findRequiredView(source, R.id.rl_about, "field 'about' and method 'click'");
    target.about = Utils.castView(view3, R.id.rl_about, "field 'about'", RelativeLayout.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
