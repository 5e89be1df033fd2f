/*
 * Static helpers that take the caller's Context or Activity on each call and keep no state:
 * dp-to-pixel conversion and status bar setup.
 */
package app.shared.core.util.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class CommonUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A plain status bar that the window draws itself.
     */
    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The status bar color only shows when the window draws system bar backgrounds and
        // translucent status is off, so call this before setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void setStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a color resource id, which is resolved to a color value here; it is not a
        // color itself.
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }
}
