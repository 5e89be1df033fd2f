/*
 * Sends an award claim through an ActivityApi proxy that is created once from the shared Retrofit
 * instance, and reports the outcome to a ResultCallback. loadAward passes the call through
 * RxResultTransformer. It then subscribes two inline consumers: one forwards a non-null RpcResult,
 * the other prints the error and forwards it.
 */
package app.net.api2;

import app.net.ResultCallback;
import app.net.RetrofitClient;
import app.net.api.ActivityApi;
import app.net.rx.RxResultTransformer;
import com.zalteno.bubu.rpc.data.AwardInfo;
import com.zalteno.bubu.rpc.data.RpcResult;
import io.reactivex.functions.Consumer;

public class AwardApiHolder {
    public static final AwardApiHolder INSTANCE = new AwardApiHolder();
    public ActivityApi api = RetrofitClient.INSTANCE.retrofit.create(ActivityApi.class);

    /**
     * Returns at once, and the callback fires later when the stream emits or fails. Passing a null
     * callback is allowed and silences both paths.
     */
    public void loadAward(String activityId, String awardType, int awardId, ResultCallback<AwardInfo> resultCallback) {
        this.api.claimAward(activityId, awardType, awardId).compose(new RxResultTransformer()).subscribe(new Consumer<Object>() {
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
                ((Throwable) obj).printStackTrace();
                // Unlike a null success result, an error is always printed, even when no callback
                // will receive it.
                if (resultCallback != null) {
                    resultCallback.onError((Throwable) obj);
                }
            }
        });
    }
}
