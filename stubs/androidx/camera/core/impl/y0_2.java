// Stands in for CameraX's ReadableConfig (obfuscated): a Config that reads through the one r() holds.
package androidx.camera.core.impl;

import app.camera.ConfigConsumer;

import java.util.Set;

public interface y0_2 extends c0_2 {
    c0_2 r();

    @Override
    default boolean g(c_2 option) {
        return r().g(option);
    }

    @Override
    default Object w(c_2 option) {
        return r().w(option);
    }

    @Override
    default Object O(c_2 option, Object valueIfMissing) {
        return r().O(option, valueIfMissing);
    }

    @Override
    default b0_2 N(c_2 option) {
        return r().N(option);
    }

    @Override
    default Set<c_2> z() {
        return r().z();
    }

    @Override
    default void K(ConfigConsumer consumer) {
        r().K(consumer);
    }
}
