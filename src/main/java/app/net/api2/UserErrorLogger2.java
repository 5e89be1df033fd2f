package app.net.api2;

public class UserErrorLogger2 implements g.a.y.f_2 {
    public UserErrorLogger2(UserApiHolder holder) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
