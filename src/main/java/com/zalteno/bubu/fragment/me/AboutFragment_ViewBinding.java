/*
 * Binds AboutFragment to its inflated layout. The constructor stores the fragment, fills
 * appInfoView from tv_app_info and routes debounced clicks on tv_weixin_account to click(). unbind
 * undoes both; it may run only once, because it nulls target and then dereferences the local copy.
 */
package com.zalteno.bubu.fragment.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubuyoumi.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;
  private View view1;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;
    target.appInfoView = Utils.findRequiredViewAsType(source, R.id.tv_app_info, "field 'appInfoView'", TextView.class);
    // view1 is kept as a field so unbind can detach its listener later. ButterKnife's
    // findRequiredView throws when the id is missing from source.
    view1 = Utils.findRequiredView(source, R.id.tv_weixin_account, "method 'click'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  /**
   * Clears appInfoView and the listener, so the fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    AboutFragment target = this.target;
    this.target = null;
    target.appInfoView = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
