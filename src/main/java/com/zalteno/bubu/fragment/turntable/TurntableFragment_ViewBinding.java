package com.zalteno.bubu.fragment.turntable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import e.b.c_2;
import e.b.d_2;

/**
 * Binds the wheel screen's views and wires the start button and the four award boxes.
 */
public class TurntableFragment_ViewBinding implements Unbinder {
  public TurntableFragment_ViewBinding(final TurntableFragment target, View source) {
    View view;
    view = d_2.a(source, R.id.iv_go, "field 'go' and method 'openTurnTableFragment'");
    target.go = d_2.a(view, R.id.iv_go, "field 'go'", ImageView.class);
    view.setOnClickListener(new c_2() {
      @Override
      public void a(android.view.View v) {
        // Tapping start switches on auto mode and checks the switch to match.
        target.autoSpin = true;
        target.autoSwitch.setChecked(true);
        // stopSpin clears any delayed spin still queued before spin runs, so only one request is
        // sent.
        target.stopSpin();
        target.spin();
      }
    });
    target.description = d_2.b(source, R.id.tv_description, "field 'description'", TextView.class);
    target.unFinishCount = d_2.b(source, R.id.tv_unfinish_count, "field 'unFinishCount'", TextView.class);
    target.rotate = d_2.b(source, R.id.iv_rotate, "field 'rotate'", ImageView.class);
    target.progressbar = d_2.b(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.autoSwitch = d_2.b(source, R.id.auto_switch, "field 'autoSwitch'", Switch.class);
    target.container1 = d_2.b(source, R.id.ll_ad_container1, "field 'container1'", LinearLayout.class);
    // All four boxes call getExtra, which picks the list entry from the tapped view's id.
    d_2.a(source, R.id.iv_box1, "method 'getExtra'").setOnClickListener(new c_2() {
      @Override
      public void a(android.view.View v) {
        target.getExtra(v);
      }
    });
    d_2.a(source, R.id.iv_box2, "method 'getExtra'").setOnClickListener(new c_2() {
      @Override
      public void a(android.view.View v) {
        target.getExtra(v);
      }
    });
    d_2.a(source, R.id.iv_box3, "method 'getExtra'").setOnClickListener(new c_2() {
      @Override
      public void a(android.view.View v) {
        target.getExtra(v);
      }
    });
    d_2.a(source, R.id.iv_box4, "method 'getExtra'").setOnClickListener(new c_2() {
      @Override
      public void a(android.view.View v) {
        target.getExtra(v);
      }
    });
  }
}
