// Stands in for firebase-components' ComponentRuntime (served only as an Android archive): hands late
// providers to their deferred and set dependents.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class ComponentRuntime {
    private ComponentRuntime() {
    }

    public static void c(l_2 deferred, Provider<?> provider) {
        deferred.set(provider);
    }

    public static void d(n_2 lazySet, Provider<?> provider) {
        lazySet.add(provider);
    }
}
