package app.net.api2;

import app.net.Callback;
import com.zalteno.bubu.rpc.data.RpcResult;

public class ExchangeResultForwarder implements g.a.y.f_2 {
    public final Callback callback;

    public ExchangeResultForwarder(CheckinApiHolder holder, Callback callback) {
        this.callback = callback;
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        RpcResult rpcResult = (RpcResult) obj;
        if (rpcResult != null && callback != null) {
            this.callback.onResult(rpcResult);
        }
    }
}
