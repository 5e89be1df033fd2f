package app.net.api2;

public class AwardErrorLogger implements g.a.y.f_2 {
    public AwardErrorLogger(AwardApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
