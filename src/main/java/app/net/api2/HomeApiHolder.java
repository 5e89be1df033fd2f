/*
 * Fetches home data through a HomeApi proxy built once from the shared Retrofit client and
 * delivers it to a ResultCallback. loadHome runs the request through RxResultTransformer and
 * subscribes two inline consumers. The first forwards a non-null RpcResult, and the second prints
 * the error and forwards it.
 */
package app.net.api2;

import app.net.ResultCallback;
import app.net.RetrofitClient;
import app.net.api.HomeApi;
import app.net.rx.RxResultTransformer;
import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubu.rpc.data.RpcResult;
import io.reactivex.functions.Consumer;

public class HomeApiHolder {
    public static final HomeApiHolder INSTANCE = new HomeApiHolder();
    public HomeApi api = RetrofitClient.INSTANCE.retrofit.create(HomeApi.class);

    public void loadHome(final ResultCallback<HomeInfo> resultCallback) {
        // Asynchronous: the method returns before either consumer runs, and no Disposable is kept,
        // so the subscription cannot be cancelled from here.
        this.api.getHomeInfo().compose(new RxResultTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                RpcResult rpcResult = (RpcResult) obj;
                if (rpcResult != null && resultCallback != null) {
                    resultCallback.onResult(rpcResult);
                }
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // The error is printed even when the callback is null, so a failure is never fully
                // silent.
                if (resultCallback != null) {
                    resultCallback.onError(error);
                }
            }
        });
    }
}
