/*
 * Binds a PhraseFragment's views and tap handlers to an inflated layout. It looks up the grid
 * views, text views and container by id and stores them in the fragment's fields. It also attaches
 * debounced click listeners: the rule text shows the help message, and the award button packs the
 * extra-award data and ads into a PhraseExtra and opens the extra-award screen. Both handlers read
 * target.chengYuInfo when tapped, not when bound, so it must be set by then. unbind does nothing,
 * so fields and listeners stay in place.
 */
package com.zalteno.bubu.fragment.phrase;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubu.rpc.data.ChengYuInfo;
import com.zalteno.bubu.rpc.data.Extra_award;
import com.zalteno.bubuyoumi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhraseFragment_ViewBinding implements Unbinder {
  public PhraseFragment_ViewBinding(final PhraseFragment target, View source) {
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_phrase, "field 'gridView'", GridView.class);
    View view;
    // One lookup serves both the field and the click listener, and the description string names
    // both in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_activity_rule, "field 'activityRule' and method 'click'");
    target.activityRule = Utils.castView(view, R.id.tv_activity_rule, "field 'activityRule'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        // The help message is read at tap time, so a tap shows whatever chengYuInfo holds then.
        NewActivityFragment.show(target.activity, target.chengYuInfo.help_message);
      }
    });
    target.tv_finish_number = Utils.findRequiredViewAsType(source, R.id.tv_finish_number, "field 'tv_finish_number'", TextView.class);
    target.tv_today_unfinish_number = Utils.findRequiredViewAsType(source, R.id.tv_today_unfinish_number, "field 'tv_today_unfinish_number'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.gridViewAnswer = Utils.findRequiredViewAsType(source, R.id.gv_phrase_answer, "field 'gridViewAnswer'", GridView.class);
    Utils.findRequiredView(source, R.id.tv_get_award, "method 'openExtraAwardFragment'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        // The extra-award list, the ads, the activity id and the current finish count are all
        // copied from the chengYuInfo present at tap time.
        PhraseExtraAward.PhraseExtra extra = new PhraseExtraAward.PhraseExtra();
        ChengYuInfo info = target.chengYuInfo;
        Extra_award extraAward = info.extra_award;
        extra.extraInfos = extraAward.list;
        extra.ads = info.ad_list;
        extra.activityId = info.activity_id;
        extra.currentFinishNum = extraAward.current_finish_num;
        PhraseExtraAward.start(target.activity, extra);
      }
    });
  }

  /**
   * No fields or listeners are cleared here.
   */
  @Override
  public void unbind() {
  }
}
