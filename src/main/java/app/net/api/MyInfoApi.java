/*
 * Fetches MyInfo from the me info endpoint with a parameterless GET that emits an RpcResult.
 */
package app.net.api;

import com.zalteno.bubu.rpc.data.MyInfo;
import com.zalteno.bubu.rpc.data.RpcResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MyInfoApi {
    @GET("/api/me/info/get")
    Observable<RpcResult<MyInfo>> get();
}
