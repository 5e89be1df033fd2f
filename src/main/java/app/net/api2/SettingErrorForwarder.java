/*
 * Prints the error, then also reports it to the callback's onError, unlike the handlers that only
 * log. The report is skipped when the callback is null.
 */
package app.net.api2;

import app.net.Callback;
import io.reactivex.functions.Consumer;

public class SettingErrorForwarder implements Consumer<Object> {
    public final Callback callback;

    public SettingErrorForwarder(SettingApiHolder holder, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
        if (callback != null) {
            callback.onError((Throwable) obj);
        }
    }
}
