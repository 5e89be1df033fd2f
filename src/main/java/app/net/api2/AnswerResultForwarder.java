/*
 * Passes an RpcResult from an Rx subscription on to a DefaultCallback. The result is dropped
 * silently when it or the callback is null, and the holder argument is not kept.
 */
package app.net.api2;

import app.net.DefaultCallback;
import com.zalteno.bubu.rpc.data.RpcResult;
import io.reactivex.functions.Consumer;

public class AnswerResultForwarder implements Consumer<Object> {
    public final DefaultCallback callback;

    public AnswerResultForwarder(AwardApiHolder holder, DefaultCallback defaultCallback) {
        callback = defaultCallback;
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
