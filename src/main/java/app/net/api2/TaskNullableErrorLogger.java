package app.net.api2;

public class TaskNullableErrorLogger implements g.a.y.f_2 {
    public TaskNullableErrorLogger(ExchangeApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
