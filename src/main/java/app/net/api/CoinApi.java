/*
 * Declares one GET request for coin information by numeric id, returning an untyped RpcResult
 * Observable.
 */
package app.net.api;

import com.zalteno.bubu.rpc.data.RpcResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoinApi {
    /**
     * 金币信息
     */
    @GET("/api/cash/info/coin")
    Observable<RpcResult> getCoinInfo(@Query("id") int id);
}
