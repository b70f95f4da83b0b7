// Stands in for androidx.lifecycle's MutableLiveData (served only as an Android archive); i is
// the name the shipped code calls setValue by.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public void i(T value) {
        setValue(value);
    }
}
