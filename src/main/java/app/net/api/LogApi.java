/*
 * Reports an ad log entry by sending the activity id and the ad id as long query values in one GET
 * request.
 */
package app.net.api;

import com.zalteno.bubu.rpc.data.RpcResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LogApi {
    /**
     * 添加广告日志
     *
     * @param activity_id 花样id
     * @param adsenseid   广告id
     */
    @GET("/api/log/log/add")
    Observable<RpcResult> addLog(@Query("activity_id") long activity_id, @Query("adsenseid") long adsenseid);
}
