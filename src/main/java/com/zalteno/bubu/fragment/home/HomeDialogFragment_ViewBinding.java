/*
 * Binds the dialog's two text views and the positive button from the inflated layout. The button
 * closes the host activity and opens LimitDialogFragment with the dialog's ads. unbind() clears
 * the fields and the click listener.
 */
package com.zalteno.bubu.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubuyoumi.R;

public class HomeDialogFragment_ViewBinding implements Unbinder {
  private HomeDialogFragment target;
  private View view;

  public HomeDialogFragment_ViewBinding(final HomeDialogFragment target, View source) {
    this.target = target;
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_positive, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The host activity is finished before the limit dialog is launched from it, so going back
        // from the limit dialog does not return here.
        target.activity.finish();
        LimitDialogFragment.launch(target.activity,target.adList);

      }
    });
  }

  @Override
  public void unbind() {
    HomeDialogFragment target = this.target;
    this.target = null;
    target.tv_description = null;
    target.tv_time = null;
    view.setOnClickListener(null);
    view = null;
  }
}
