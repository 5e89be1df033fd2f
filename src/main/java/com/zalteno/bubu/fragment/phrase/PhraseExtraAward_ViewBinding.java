/*
 * Wires PhraseExtraAward to its layout. listView and title are filled from required views, and
 * tv_positive finishes the hosting activity to close the dialog.
 */
package com.zalteno.bubu.fragment.phrase;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalteno.bubuyoumi.R;

public class PhraseExtraAward_ViewBinding implements Unbinder {
    public PhraseExtraAward_ViewBinding(PhraseExtraAward target, View view) {
        target.listView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'listView'", ListView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        // Debounced, so quick repeat taps on the close button are dropped.
        Utils.findRequiredView(view, R.id.tv_positive, "method 'close'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getActivity().finish();
            }
        });
    }
    /**
     * unbind clears nothing; the target keeps its bound views.
     */
    @Override
    public void unbind() {
    }
}
