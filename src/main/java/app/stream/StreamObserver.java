/*
 * Callbacks through which a stream delivers items, an error, completion, or its Subscription.
 */
package app.stream;

import org.reactivestreams.Subscription;

public interface StreamObserver<T> {
    void onError(Throwable t);
    void onComplete();
    void onNext(T t);
    void onSubscribe(Subscription subscription);
}
