/*
 * Lets call sites apply the shared scheduler setup in one step. prepare only composes with a new
 * RxResultTransformer and subscribes nothing.
 */
package app.common.util.outline;

import app.net.rx.RxResultTransformer;

import io.reactivex.Observable;

public class Outlines {
    /**
     * Makes an API call ready to subscribe: requested on io, answered on the main thread.
     */
    public static <T> Observable<T> prepare(Observable<T> observable) {
        return observable.compose(new RxResultTransformer<T>());
    }
}
