package app.net;

/**
 * Errors are ignored; onResult throws on every call.
 */
public class DefaultCallback<T> implements Callback<T> {
    @Override
    public void onResult(T data) {
        // Always fails with a NullPointerException
        throw null;
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
