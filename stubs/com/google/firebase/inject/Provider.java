// Stand-in for firebase-components' inject.Provider: hands out an instance when asked.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
