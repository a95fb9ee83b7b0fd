package app.callbacks;

/** Told whether a purchase was consumed. */
public interface ConsumeCallback {
    void onSuccess();

    void onFailure(Throwable error);
}
