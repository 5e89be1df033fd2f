package app.net.api2;

public class TaskErrorLogger implements g.a.y.f_2 {
    public TaskErrorLogger(ExchangeApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
