package app.net.api2;

import app.net.RetrofitClient;
import app.net.api.LogApi;
import app.net.rx.RxResultTransformer;
import com.zalteno.bubu.rpc.data.RpcResult;

public class ReportApiHolder {
    public static final ReportApiHolder INSTANCE = new ReportApiHolder();
    public LogApi api = RetrofitClient.INSTANCE.retrofit.create(LogApi.class);

    public void postStart(long first, long second) {
        this.api.addLog(first, second).compose(new RxResultTransformer()).subscribe(new g.a.y.f_2() {
            @Override // g.a.y.f_2
            public void a(Object obj) throws Exception {
                RpcResult rpcResult = (RpcResult) obj;
            }
        }, new g.a.y.f_2() {
            @Override // g.a.y.f_2
            public void a(Object obj) throws Exception {
                ((Throwable) obj).printStackTrace();
            }
        });
    }

    public void postEnd(long first, long second) {
        this.api.addLog(first, second).compose(new RxResultTransformer()).subscribe(new g.a.y.f_2() {
            @Override // g.a.y.f_2
            public void a(Object obj) throws Exception {
                RpcResult rpcResult = (RpcResult) obj;
            }
        }, new g.a.y.f_2() {
            @Override // g.a.y.f_2
            public void a(Object obj) throws Exception {
                ((Throwable) obj).printStackTrace();
            }
        });
    }
}
