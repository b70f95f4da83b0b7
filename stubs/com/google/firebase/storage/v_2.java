// Stands in for firebase-storage's listener call (served only as an Android archive): hands a task
// result to the user's listener.
package com.google.firebase.storage;

import java.util.function.Consumer;

public class v_2 {
    private final Consumer<Object> listener;

    public v_2(Consumer<Object> listener) {
        this.listener = listener;
    }

    public void c(Object result) {
        listener.accept(result);
    }
}
