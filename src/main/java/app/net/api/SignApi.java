/*
 * Reads sign-in info and records a sign-in award of the given award_type; addSign returns an
 * untyped RpcResult, so callers get errno and errmsg but no typed data.
 */
package app.net.api;

import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.SignInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SignApi {
    /**
     * 获取签到信息
     */
    @GET("/api/user/sign/getinfo")
    Observable<RpcResult<SignInfo>> getSignInfo();

    /**
     * 领奖
     *
     * @param award_type 奖励类型
     */
    @GET("/api/user/sign/add")
    Observable<RpcResult> addSign(@Query("award_type") String award_type);
}
