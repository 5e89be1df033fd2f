package app.net.api2;

import app.net.ResultCallback;
import com.zalteno.bubu.rpc.data.RpcResult;

public class TaskResultForwarder implements g.a.y.f_2 {
    public final ResultCallback callback;

    public TaskResultForwarder(ExchangeApiHolder holder, ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        RpcResult rpcResult = (RpcResult) obj;
        if (callback != null) {
            this.callback.onResult(rpcResult);
        }
    }
}
