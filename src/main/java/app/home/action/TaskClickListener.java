/*
 * Handles a tap on a home task and chooses where to go from the task's redirect type. The H5 type
 * opens the task url in a web page. The answer type starts PhraseTerminalActivity hosting
 * PhraseFragment, with the task's activity passed as an argument. Every other type opens nothing.
 * After any of these, an end event is reported with the activity id and adsense id, throttled by
 * the shared ClickFilterHook timestamp.
 */
package app.home.action;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.ad.click.ClickFilterHook;
import app.net.api2.ReportApiHolder;
import com.zalteno.bubu.activity.PhraseTerminalActivity;
import com.zalteno.bubu.fragment.base.WebFragment;
import com.zalteno.bubu.fragment.home.HomeFragment;
import com.zalteno.bubu.fragment.phrase.PhraseFragment;
import com.zalteno.bubu.rpc.data.HomeInfo;

public class TaskClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final HomeInfo.Task task;

    public TaskClickListener(HomeFragment fragment, HomeInfo.Task task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks that come within the filter interval of the previous one
        if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
            ClickFilterHook.lastClickTime = System.currentTimeMillis();
            try {
                // Types are compared with ==, so only these two exact constants lead anywhere.
                if (task.redirecttype == HomeInfo.Task.TaskType.H5_TYPE) {
                    if (!TextUtils.isEmpty(task.url)) {
                        WebFragment.openWithParams(fragment.activity, task.url, task.title);
                    }
                } else if (task.redirecttype == HomeInfo.Task.TaskType.ANSWER_TYPE) {
                    Bundle args = new Bundle();
                    // PhraseFragment reads the task's activity back under the key "data", so its
                    // type must be Serializable.
                    args.putSerializable("data", task.activity);
                    PhraseTerminalActivity.start(fragment.activity, PhraseFragment.class, args);
                }
                // This report runs for every redirect type, even when nothing opened; a null
                // task.activity throws here and the catch below absorbs it after any navigation
                // has already started.
                ReportApiHolder.INSTANCE.postEnd(task.activity.activity_id, task.adsenseid);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
        }
    }
}
