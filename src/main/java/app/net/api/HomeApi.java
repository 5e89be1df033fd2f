/*
 * Declares the home-screen requests: home info, the run state of one activity and an award claim,
 * each an Observable that emits an RpcResult when the response arrives.
 */
package app.net.api;

import com.zalteno.bubu.rpc.data.HomeInfo;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.RunInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getRunInfo sends activity_id unescaped because its query is marked encoded; claimAward returns
 * an untyped RpcResult.
 */
public interface HomeApi {
    /**
     * 获取主页信息
     */
    @GET("/api/index/index/get")
    Observable<RpcResult<HomeInfo>> getHomeInfo();

    /**
     * 获取进行中的花样信息
     */
    @GET("/api/activity/activity/run")
    Observable<RpcResult<RunInfo>> getRunInfo(@Query(value = "activity_id", encoded = true) String activity_id);


    /**
     * 调用领奖接口
     *
     * @param activity_id 花样id
     * @param award_type  奖励类型
     * @param award_id    额外奖励id
     */
    @GET("/api/activity/activity/award")
    Observable<RpcResult> claimAward(@Query("activity_id") String activity_id,
                              @Query("award_type") String award_type, @Query("award_id") int award_id);
}
