// Stands in for CameraX's MutableOptionsBundle (obfuscated): a Config whose options can be set.
package androidx.camera.core.impl;

import java.util.TreeMap;

public final class s0_2 extends u0_2 {
    private s0_2(TreeMap<c_2, Object[]> options) {
        super(options);
    }

    public static s0_2 b() {
        return new s0_2(new TreeMap<>());
    }

    public static s0_2 e(c0_2 config) {
        return new s0_2(copyOf(config));
    }

    // Sets the option's value and priority, replacing what it held.
    public void h(c_2 option, b0_2 priority, Object value) {
        // Only the last value is held here; CameraX keeps a value per priority and throws when two
        // required values differ.
        options.put(option, new Object[] {priority, value});
    }
}
