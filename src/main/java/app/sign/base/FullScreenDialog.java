package app.sign.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import d.j.a.c_2;

public class FullScreenDialog extends c_2 {

    @Override
    public void D() {
        E = true;
        //此处设置dialog的背景色透明
        f0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back press and outside taps cannot dismiss it.
        f0.setCancelable(false);
    }

}
