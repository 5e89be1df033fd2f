package app.net.api;

import com.zalteno.bubu.rpc.data.AwardInfo;
import com.zalteno.bubu.rpc.data.RpcResult;
import com.zalteno.bubu.rpc.data.ZhuanPan;
import com.zalteno.bubu.rpc.data.ZhuanPanResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TurntableApi {
    /**
     * 获取转盘信息
     *
     * @param activity_id 花样id
     */
    @GET("/api/activity/activity/get")
    Observable<RpcResult<ZhuanPan>> getTurntableInfo(@Query("activity_id") String activity_id);

    /**
     * 发起转盘
     *
     * @param activity_id 花样id
     */
    @GET("/api/activity/activity/run")
    Observable<RpcResult<ZhuanPanResult>> runTurntable(@Query(value = "activity_id", encoded = true) String activity_id);

    /**
     * 调用领奖接口
     *
     * @param activity_id 花样id
     * @param award_type  奖励类型
     * @param award_id    额外奖励id
     */
    @GET("/api/activity/activity/award")
    Observable<RpcResult<AwardInfo>> claimAward(@Query("activity_id") String activity_id,
                                                @Query("award_type") String award_type, @Query("award_id") int award_id);

    /**
     * 达成上报
     *
     * @param activity_id 花样id
     * @param award_type  奖励类型
     * @param reached_cnt 达成次数
     */
    @GET("/api/activity/activity/award")
    Observable<RpcResult> reportReached(@Query("activity_id") String activity_id,
                                     @Query("award_type") String award_type, @Query("reached_cnt") int reached_cnt);
}
