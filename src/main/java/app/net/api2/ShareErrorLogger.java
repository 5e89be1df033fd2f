package app.net.api2;

public class ShareErrorLogger implements g.a.y.f_2 {
    public ShareErrorLogger(ShareApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
