package app.net.api2;

import app.net.Callback;
import com.zalteno.bubu.rpc.data.RpcResult;

public class UserCallbackForwarder implements g.a.y.f_2 {
    public final Callback callback;

    public UserCallbackForwarder(UserApiHolder holder, Callback callback) {
        this.callback = callback;
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        RpcResult rpcResult = (RpcResult) obj;
        if (rpcResult != null && callback != null) {
            callback.onResult(rpcResult);
        }
    }
}
