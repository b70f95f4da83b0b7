// Stands in for firebase-components' lazy set (served only as an Android archive): the values of the
// providers added to it, resolved on first read.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.LinkedHashSet;
import java.util.Set;

public class n_2 {
    private final Set<Provider<?>> providers = new LinkedHashSet<>();
    private Set<Object> values;

    public synchronized void add(Provider<?> provider) {
        if (values == null) {
            providers.add(provider);
        } else {
            values.add(provider.get());
        }
    }

    public synchronized Set<Object> get() {
        if (values == null) {
            values = new LinkedHashSet<>();
            for (Provider<?> provider : providers) {
                values.add(provider.get());
            }
            providers.clear();
        }
        return values;
    }
}
