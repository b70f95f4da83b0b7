// Stands in for androidx.lifecycle's MediatorLiveData (p0_2): f adds a source, j removes one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class p0_2<T> extends MutableLiveData<T> {
    private final List<Object> sources = new ArrayList<>();

    public void f(Object source) {
        if (!sources.contains(source)) {
            sources.add(source);
        }
    }

    public void j(Object source) {
        sources.remove(source);
    }
}
