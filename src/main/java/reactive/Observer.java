package reactive;

import rx.Subscriber;

/**
 * A single-value source: each subscriber starts its own run.
 */
public interface Observer {
    /**
     * The subscriber gets one value through onSuccess or an error through tryOnError.
     */
    void subscribe(Subscriber downstream);
}
