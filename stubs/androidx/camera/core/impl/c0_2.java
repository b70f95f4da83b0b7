// Stands in for CameraX's Config (obfuscated): options with their values and priorities.
package androidx.camera.core.impl;

import app.camera.ConfigConsumer;

import java.util.Set;

public interface c0_2 {
    // containsOption
    boolean g(c_2 option);

    // retrieveOption: IllegalArgumentException when the option is absent
    Object w(c_2 option);

    // retrieveOption with a value for an absent option
    Object O(c_2 option, Object valueIfMissing);

    // getOptionPriority
    b0_2 N(c_2 option);

    // listOptions, in id order
    Set<c_2> z();

    // hands each option to the consumer, in id order, while it answers true
    void K(ConfigConsumer consumer);
}
