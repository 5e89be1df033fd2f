package app.net.api2;

import app.net.DefaultCallback;
import com.zalteno.bubu.rpc.data.RpcResult;

public class HomeResultForwarder implements g.a.y.f_2 {
    public final DefaultCallback callback;

    public HomeResultForwarder(HomeApiHolder holder, DefaultCallback defaultCallback) {
        callback = defaultCallback;
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        RpcResult rpcResult = (RpcResult) obj;
        if (rpcResult != null && callback != null) {
            callback.onResult(rpcResult);
        }
    }
}
