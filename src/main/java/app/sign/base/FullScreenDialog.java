/*
 * Dialog fragment that, on every resume, makes its window background transparent and blocks
 * dismissal by back press or outside touch.
 */
package app.sign.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.DialogFragment;

public class FullScreenDialog extends DialogFragment {

    @Override
    public void onResume() {
        super.onResume();
        //此处设置dialog的背景色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
    }

}
