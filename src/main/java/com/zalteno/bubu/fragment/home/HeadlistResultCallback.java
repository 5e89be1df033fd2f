/*
 * Shows the result of a head-slot run-info request. A reply with errno 0 goes to the fragment's
 * handleHeadlistResult together with the clicked entry, and any other errno shows errmsg in a
 * short toast.
 */
package com.zalteno.bubu.fragment.home;

import android.widget.Toast;

import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.RunInfo;

import app.net.Callback;

public class HeadlistResultCallback implements Callback<RpcResult<RunInfo>>{

    private final HomeFragment.HeadlistClickListener listener;

    public HeadlistResultCallback(HomeFragment.HeadlistClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(RpcResult<RunInfo> obj) {
        // The listener supplies both the fragment and the entry that was tapped, so the reply is
        // matched to the slot that started the request.
        if (obj.errno == 0) {
            listener.getHomeFragment().handleHeadlistResult(obj, listener.headlist);
        } else {
            Toast.makeText(listener.getHomeFragment().activity, "" + obj.errmsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failed request shows its message as a toast.
     */
    @Override
    public void onError(Throwable error) {
        Toast.makeText(listener.getHomeFragment().activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
