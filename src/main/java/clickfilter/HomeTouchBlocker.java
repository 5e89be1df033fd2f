/*
 * Returns true for every touch, consuming it so the view's own touch handling never runs; the
 * activity argument is unused.
 */
package clickfilter;

import android.view.MotionEvent;
import android.view.View;

import com.zalteno.bubu.activity.HomeActivity;

public class HomeTouchBlocker implements View.OnTouchListener {

    public HomeTouchBlocker(HomeActivity activity) {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
