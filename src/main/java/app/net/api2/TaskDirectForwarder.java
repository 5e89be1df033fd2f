package app.net.api2;

import app.net.ResultCallback;
import com.zalteno.bubu.rpc.data.RpcResult;

public class TaskDirectForwarder implements g.a.y.f_2 {
    public final ResultCallback callback;

    public TaskDirectForwarder(ExchangeApiHolder holder, ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        RpcResult rpcResult = (RpcResult) obj;
        if (this.callback != null) {
            this.callback.onResult(rpcResult);
        }
    }
}
