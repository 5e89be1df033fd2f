package app.net.api2;

public class UpgradeErrorLogger implements g.a.y.f_2 {
    public UpgradeErrorLogger(ApiHolderCommon holderCommon) {
    }

    @Override // g.a.y.f_2
    public void a(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
