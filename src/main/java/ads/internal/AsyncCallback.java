package ads.internal;

/**
 * Told once how an asynchronous task ended.
 */
public interface AsyncCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
