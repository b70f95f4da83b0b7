// Stand-in for firebase-components' ComponentFactory: builds one component from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
