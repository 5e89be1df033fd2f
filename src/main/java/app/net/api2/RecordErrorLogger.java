package app.net.api2;

public class RecordErrorLogger implements g.a.y.f_2 {
    public RecordErrorLogger(ApiHolderCommon holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
