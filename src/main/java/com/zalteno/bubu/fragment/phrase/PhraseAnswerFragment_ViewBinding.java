/*
 * Wires PhraseAnswerFragment to the inflated answer layout. It fills the container, ll_top,
 * tv_money and tv_title fields plus the two button fields. Taps on both buttons go to the single
 * click(View) method, which tells them apart by view id.
 */
package com.zalteno.bubu.fragment.phrase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubuyoumi.R;

public class PhraseAnswerFragment_ViewBinding implements Unbinder {
    public PhraseAnswerFragment_ViewBinding(PhraseAnswerFragment target, View view) {
        target.container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'container'", LinearLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in its message; castView then checks that the view is a TextView.
        View continueButton = Utils.findRequiredView(view, R.id.tv_continue, "field 'continueView' and method 'click'");
        target.continueView = Utils.castView(continueButton, R.id.tv_continue, "field 'continueView'", TextView.class);
        // The debouncing listener ignores a second tap right after the first, so one quick double
        // tap does not run click twice.
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View positiveButton = Utils.findRequiredView(view, R.id.tv_positive, "field 'positiveView' and method 'click'");
        target.positiveView = Utils.castView(positiveButton, R.id.tv_positive, "field 'positiveView'", TextView.class);
        // Same routing as the continue button; click tells the two apart by comparing v.getId()
        // with tv_positive.
        positiveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * unbind clears nothing; the target keeps every bound view.
     */
    @Override
    public void unbind() {
    }
}
