/*
 * Binds NewSignDialogFragment to its layout. It fills the container, title and amount views and
 * routes debounced clicks on tv_continue and tv_positive to click(View), which tells them apart by
 * id. unbind does nothing, so the fragment keeps its views and listeners after unbinding.
 */
package com.zalteno.bubu.fragment.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubuyoumi.R;

public class NewSignDialogFragment_ViewBinding implements Unbinder {
  public NewSignDialogFragment_ViewBinding(final NewSignDialogFragment target, View source) {

    // container must be bound before initViews, which loads the banner ad into it.
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view1;
    // Each button is stored in its field and given its listener from the same lookup.
    view1 = Utils.findRequiredView(source, R.id.tv_continue, "field 'continueView' and method 'click'");
    target.continueView = Utils.castView(view1, R.id.tv_continue, "field 'continueView'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    View view2;
    view2 = Utils.findRequiredView(source, R.id.tv_positive, "field 'positiveView' and method 'click'");
    target.positiveView = Utils.castView(view2, R.id.tv_positive, "field 'positiveView'", TextView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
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
