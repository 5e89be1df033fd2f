/*
 * Receives either a result or an error from an asynchronous request.
 */
package app.net;

public interface Callback<T> {

    void onResult(T t);

    void onError(Throwable throwable);

}
