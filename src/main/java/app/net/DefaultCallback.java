package app.net;

/**
 * Accepts the data and ignores errors; subclasses override what they need.
 */
public class DefaultCallback<T> implements Callback<T> {
    @Override
    public void onResult(T data) {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
