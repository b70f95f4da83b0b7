// Stands in for androidx.lifecycle's MutableLiveData (served only as an Android archive): LiveData
// whose value can be set.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
