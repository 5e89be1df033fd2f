/*
 * Assigns SignFragment's five view fields by id from the given root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if a view is missing or of the wrong type. unbind
 * does nothing, so the fields keep their references.
 */
package com.zalteno.bubu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalteno.bubuyoumi.R;

import butterknife.internal.Utils;

public class SignFragment_ViewBinding implements Unbinder {
    /**
     * Must run before bindSignInfo, which uses all five fields.
     */
    public SignFragment_ViewBinding(SignFragment signFragment, View view) {
        signFragment.title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'title'", TextView.class);
        signFragment.tv_sustaintime = Utils.findRequiredViewAsType(view, R.id.tv_sustaintime, "field 'tv_sustaintime'", TextView.class);
        signFragment.signContainer = Utils.findRequiredViewAsType(view, R.id.ll_sign_container, "field 'signContainer'", LinearLayout.class);
        signFragment.adContainer1 = Utils.findRequiredViewAsType(view, R.id.ll_ad_container1, "field 'adContainer1'", LinearLayout.class);
        signFragment.adContainer2 = Utils.findRequiredViewAsType(view, R.id.ll_ad_container2, "field 'adContainer2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
