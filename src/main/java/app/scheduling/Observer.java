/*
 * Callback contract receiving a subscription handle, a success value, completion or an error.
 */
package app.scheduling;

import io.reactivex.disposables.Disposable;

public interface Observer {

    void onComplete();

    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
