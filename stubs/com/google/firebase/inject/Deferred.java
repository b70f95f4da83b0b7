// Stand-in for firebase-components' inject.Deferred: a dependency that may arrive later; its
// handler is given the provider once it does.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
