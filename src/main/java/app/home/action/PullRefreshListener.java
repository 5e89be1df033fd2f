/*
 * Reloads the home screen when the user pulls the scroll view down. HomeApiHolder loads the data,
 * and on success the fragment's type is set to 1, the info is rendered and the pull spinner is
 * stopped. On failure the spinner is stopped and a network-error overlay is shown over the whole
 * window. The overlay's retry button sets type to 2 and calls reloadHome, throttled by the same
 * shared ClickFilterHook timestamp as the other tap listeners.
 */
package app.home.action;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import app.ad.click.ClickFilterHook;
import app.net.ResultCallback;
import app.net.api2.HomeApiHolder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zalteno.bubu.fragment.home.HomeFragment;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubu.view.ErrorLayout;
import com.zalteno.bubuyoumi.R;

public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    public final HomeFragment fragment;

    public PullRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        HomeApiHolder.INSTANCE.loadHome(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                HomeInfo info = (HomeInfo) result;
                // type is set before showHomeInfo so that call already sees the new value; the
                // retry path below sets 2 instead.
                fragment.type = 1;
                fragment.showHomeInfo(info);
                // Both branches end the refresh, otherwise the pull spinner would stay visible.
                fragment.mPullRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFailure(Throwable err) {
                // The base callback's failure handling runs first, before the spinner is stopped
                // and the overlay is shown.
                super.onFailure(err);
                fragment.mPullRefreshScrollView.onRefreshComplete();
                // A fresh retry listener is built on every failure and replaces the previous one
                // through setOnclick below.
                View.OnClickListener retryListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignore clicks that come within the filter interval of the previous one
                        if (System.currentTimeMillis() - ClickFilterHook.lastClickTime >= ClickFilterHook.MIN_CLICK_INTERVAL) {
                            ClickFilterHook.lastClickTime = System.currentTimeMillis();
                            try {
                                fragment.type = 2;
                                fragment.reloadHome();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.e("ClickFilterHook", "\u91cd\u590d\u70b9\u51fb,\u5df2\u8fc7\u6ee4");
                        }
                    }
                };
                // The error view is created once and laid over the activity's decor view
                if (fragment.errorLayout == null) {
                    // The view is inflated with no parent and then attached to the decor view, so
                    // it covers the whole window rather than only the fragment; the cast relies on
                    // the decor view being a FrameLayout.
                    fragment.errorLayout = (ErrorLayout) LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_net_error, null);
                    ((FrameLayout) fragment.getActivity().getWindow().getDecorView()).addView(fragment.errorLayout);
                }
                // Later failures reuse the overlay that is already attached and only rebind the
                // listener and show it again; this callback never hides it.
                fragment.errorLayout.setOnclick(retryListener);
                fragment.errorLayout.setVisibility(View.VISIBLE);
            }
        });

    }
}
