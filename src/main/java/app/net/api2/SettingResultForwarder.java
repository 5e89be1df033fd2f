/*
 * Passes an RpcResult on to a Callback and drops it when it or the callback is null. The holder
 * argument is not kept.
 */
package app.net.api2;

import app.net.Callback;
import com.zalteno.bubu.rpc.data.RpcResult;
import io.reactivex.functions.Consumer;

public class SettingResultForwarder implements Consumer<Object> {
    public final Callback callback;

    public SettingResultForwarder(SettingApiHolder holder, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any value that is not an RpcResult throws ClassCastException here.
        RpcResult rpcResult = (RpcResult) obj;
        if (rpcResult != null && callback != null) {
            this.callback.onResult(rpcResult);
        }
    }
}
