package app.net.api2;

import app.net.ResultCallback;
import app.net.RetrofitClient;
import app.net.api.HomeApi;
import app.net.rx.RxResultTransformer;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubu.rpc.data.RpcResult;

public class HomeApiHolder {
    public static final HomeApiHolder INSTANCE = new HomeApiHolder();
    public HomeApi api = RetrofitClient.INSTANCE.retrofit.create(HomeApi.class);

    public void loadHome(final ResultCallback<HomeInfo> resultCallback) {
        this.api.getHomeInfo().compose(new RxResultTransformer()).subscribe(new g.a.y.f_2() {
            @Override // g.a.y.f_2
            public void a(Object obj) throws Exception {
                RpcResult rpcResult = (RpcResult) obj;
                if (rpcResult != null && resultCallback != null) {
                    resultCallback.onResult(rpcResult);
                }
            }
        }, new g.a.y.f_2() {
            @Override // g.a.y.f_2
            public void a(Object obj) throws Exception {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                if (resultCallback != null) {
                    resultCallback.onError(error);
                }
            }
        });
    }
}
