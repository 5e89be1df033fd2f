/*
 * Hands the award result to the ResultCallback whenever a callback was given. Only the callback is
 * checked, so a null result is passed on as it is.
 */
package app.net.api2;

import app.net.ResultCallback;
import com.zalteno.bubu.rpc.data.RpcResult;
import io.reactivex.functions.Consumer;

public class TurntableAwardForwarder implements Consumer<Object> {
    public final ResultCallback callback;

    public TurntableAwardForwarder(TurntableApiHolder holder, ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any value that is not an RpcResult throws ClassCastException here.
        RpcResult rpcResult = (RpcResult) obj;
        if (this.callback != null) {
            this.callback.onResult(rpcResult);
        }
    }
}
