// Stand-in for firebase-components' inject.Deferred: its handler is given a dependency's provider
// once it arrives.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
