package app.net.api2;

public class CheckinErrorLogger implements g.a.y.f_2 {
    public CheckinErrorLogger(CheckinApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
