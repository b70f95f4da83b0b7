// Stands in for androidx.lifecycle's MediatorLiveData: f adds a source, j removes one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final List<Object> sources = new ArrayList<>();

    public void f(Object source) {
        // Only records the source. Unlike androidx, nothing observes it.
        if (!sources.contains(source)) {
            sources.add(source);
        }
    }

    public void j(Object source) {
        sources.remove(source);
    }
}
