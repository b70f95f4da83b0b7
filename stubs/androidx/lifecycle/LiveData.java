// Stands in for androidx.lifecycle's LiveData (served only as an Android archive): holds the
// latest value and hands each new one to its observers.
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

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        this.set = true;
    }

    public T getValue() {
        return value;
    }

    /** getValue as the shipped code names it. */
    public T d() {
        return getValue();
    }

    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    /** Hands value to the main thread; posts made before it runs keep only the latest. */
    @SuppressWarnings("unchecked")
    public void postValue(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            postTask = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (postTask) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.TaskRunnable(this, 12));
        }
    }

    public void setValue(T value) {
        this.value = value;
        this.set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }
}
