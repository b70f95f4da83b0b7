// Stands in for androidx.lifecycle's Observer (served only as an Android archive).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
