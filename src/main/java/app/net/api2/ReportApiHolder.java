/*
 * Posts activity log entries through a LogApi proxy made once from the shared Retrofit instance.
 * Each call sends addLog with the two ids, transforms the result with RxResultTransformer, and
 * subscribes fire-and-forget. Successes are dropped, and failures are only printed, so callers
 * never learn the outcome.
 */
package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.LogApi;
import app.net.rx.RxResultTransformer;
import io.reactivex.functions.Consumer;

public class ReportApiHolder {
    public static final ReportApiHolder INSTANCE = new ReportApiHolder();
    public LogApi api = RetrofitClient.INSTANCE.retrofit.create(LogApi.class);

    /**
     * Sends addLog with the given ids; the request goes out when subscribe runs, and the method
     * returns before any response arrives.
     */
    public void postStart(long activityId, long adsenseId) {
        this.api.addLog(activityId, adsenseId).compose(new RxResultTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                ((Throwable) obj).printStackTrace();
            }
        });
    }

    /**
     * Sends the same addLog request with the same arguments as postStart, so the server receives
     * the same kind of entry from both.
     */
    public void postEnd(long activityId, long adsenseId) {
        this.api.addLog(activityId, adsenseId).compose(new RxResultTransformer()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
            }
        }, new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                ((Throwable) obj).printStackTrace();
            }
        });
    }
}
