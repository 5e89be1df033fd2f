package app.net.api2;

public class HomeErrorLogger implements g.a.y.f_2 {
    public HomeErrorLogger(HomeApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
