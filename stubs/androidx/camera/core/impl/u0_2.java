// Stands in for CameraX's OptionsBundle (obfuscated): an unmodifiable Config; c is the empty one and
// a(config) a snapshot of another.
package androidx.camera.core.impl;

import app.camera.ConfigConsumer;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class u0_2 implements c0_2 {
    public static final u0_2 c = new u0_2(new TreeMap<>());

    // each option's {priority, value}
    final TreeMap<c_2, Object[]> options;

    u0_2(TreeMap<c_2, Object[]> options) {
        this.options = options;
    }

    public static u0_2 a(c0_2 config) {
        if (u0_2.class.equals(config.getClass())) {
            return (u0_2) config;
        }
        return new u0_2(copyOf(config));
    }

    static TreeMap<c_2, Object[]> copyOf(c0_2 config) {
        TreeMap<c_2, Object[]> copy = new TreeMap<>();
        for (c_2 option : config.z()) {
            // Only the one priority that N reports is copied for each option, unlike CameraX's
            // OptionsBundle, where a copy keeps every priority an option is held at.
            copy.put(option, new Object[] {config.N(option), config.w(option)});
        }
        return copy;
    }

    @Override
    public boolean g(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public Object w(c_2 option) {
        Object[] entry = options.get(option);
        if (entry == null) {
            throw new IllegalArgumentException("no option " + option);
        }
        return entry[1];
    }

    @Override
    public Object O(c_2 option, Object valueIfMissing) {
        Object[] entry = options.get(option);
        return entry == null ? valueIfMissing : entry[1];
    }

    @Override
    public b0_2 N(c_2 option) {
        Object[] entry = options.get(option);
        if (entry == null) {
            throw new IllegalArgumentException("no option " + option);
        }
        return (b0_2) entry[0];
    }

    @Override
    public Set<c_2> z() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void K(ConfigConsumer consumer) {
        for (Map.Entry<c_2, Object[]> entry : options.entrySet()) {
            if (!consumer.onOption(entry.getKey())) {
                return;
            }
        }
    }

    // getPriorities: the priority the option is held at, or none
    public Set<b0_2> G(c_2 option) {
        Object[] entry = options.get(option);
        // At most one priority is returned here, unlike CameraX's OptionsBundle, where one option
        // can be held at several priorities and all of them are returned.
        return entry == null ? Collections.emptySet() : Collections.singleton((b0_2) entry[0]);
    }

    // retrieveOptionWithPriority: IllegalArgumentException when absent at that priority
    public Object k(c_2 option, b0_2 priority) {
        Object[] entry = options.get(option);
        if (entry == null || entry[0] != priority) {
            throw new IllegalArgumentException("no option " + option + " at " + priority);
        }
        return entry[1];
    }
}
