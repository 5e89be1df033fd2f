/*
 * Error consumer that prints the Throwable and then, if a DefaultCallback was supplied, forwards
 * it to onError.
 */
package app.net.api2;

import app.net.DefaultCallback;
import io.reactivex.functions.Consumer;

public class HomeErrorForwarder implements Consumer<Object> {
    public final DefaultCallback callback;

    public HomeErrorForwarder(HomeApiHolder holder, DefaultCallback defaultCallback) {
        callback = defaultCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        if (callback != null) {
            callback.onError(error);
        }
    }
}
