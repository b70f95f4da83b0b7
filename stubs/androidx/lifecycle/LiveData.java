// Stands in for androidx.lifecycle's LiveData (served only as an Android archive): holds the
// latest value and hands each new one to its observers; one bound to an owner is dropped when the
// owner is destroyed.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    public T getValue() {
        return value;
    }

    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                observers.remove(observer);
            }
        });
        // Values reach the observer whatever the owner's state. Androidx holds them back until the
        // owner is at least started.
        observeForever(observer);
    }

    public void setValue(T value) {
        this.value = value;
        this.set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
