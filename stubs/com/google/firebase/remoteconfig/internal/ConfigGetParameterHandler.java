// Stands in for firebase-config's ConfigGetParameterHandler: a is the executor body that tells one
// listener which container served a parameter.
package com.google.firebase.remoteconfig.internal;

import java.util.function.BiConsumer;

public class ConfigGetParameterHandler {
    @SuppressWarnings("unchecked")
    public static void a(Object listener, String key, ConfigContainer container) {
        ((BiConsumer<String, ConfigContainer>) listener).accept(key, container);
    }
}
