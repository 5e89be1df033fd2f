package app.net.api2;

public class ExchangeErrorLogger implements g.a.y.f_2 {
    public ExchangeErrorLogger(CheckinApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
