/*
 * Binds TurntableFragment's wheel views, switch, progress bar and ad container by id. A tap on the
 * go view turns on auto spin, clears pending spins and starts one at once. The four reward boxes
 * share one debounced handler that calls getExtra, and unbind clears nothing.
 */
package com.zalteno.bubu.fragment.turntable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TurntableFragment_ViewBinding implements Unbinder {
  public TurntableFragment_ViewBinding(final TurntableFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'go' and method 'openTurnTableFragment'");
    target.go = Utils.castView(view, R.id.iv_go, "field 'go'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        // Setting the switch calls its change listener only when the checked state actually
        // changes.
        target.autoSpin = true;
        target.autoSwitch.setChecked(true);
        // This drops any delayed spin queued by onResume so that this tap starts just one request;
        // the fragment is resumed, so a running animation is not paused.
        target.stopSpin();
        target.spin();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
    target.unFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_unfinish_count, "field 'unFinishCount'", TextView.class);
    target.rotate = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'rotate'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.autoSwitch = Utils.findRequiredViewAsType(source, R.id.auto_switch, "field 'autoSwitch'", Switch.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.ll_ad_container1, "field 'container1'", LinearLayout.class);
    // All four boxes call getExtra, which chooses the list entry from the tapped view's id.
    Utils.findRequiredView(source, R.id.iv_box1, "method 'getExtra'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.getExtra(v);
      }
    });
    Utils.findRequiredView(source, R.id.iv_box2, "method 'getExtra'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.getExtra(v);
      }
    });
    Utils.findRequiredView(source, R.id.iv_box3, "method 'getExtra'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.getExtra(v);
      }
    });
    Utils.findRequiredView(source, R.id.iv_box4, "method 'getExtra'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.getExtra(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
