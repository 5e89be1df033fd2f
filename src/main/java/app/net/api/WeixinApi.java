/*
 * Sends the given code to the weixin bind endpoint as a plain Retrofit Call rather than an
 * Observable.
 */
package app.net.api;

import com.zalteno.bubu.rpc.data.RpcResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeixinApi {

    @GET("/api/user/weixin/bind")
    Call<RpcResult> bindWeixin(@Query("code") String code);
}
