package app.net.api2;

public class TaskCallbackErrorLogger implements g.a.y.f_2 {
    public TaskCallbackErrorLogger(ExchangeApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
