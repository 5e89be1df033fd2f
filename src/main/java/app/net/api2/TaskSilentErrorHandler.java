package app.net.api2;

public class TaskSilentErrorHandler implements g.a.y.f_2 {
    public TaskSilentErrorHandler(ExchangeApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
    }
}
