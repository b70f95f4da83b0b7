// Stands in for CameraX's Config as the shipped code names it: z lists the options, w and O read
// one (O with a default), N gives its priority, g tells whether it is set, K walks the options.
package androidx.camera.core.impl;

import app.camera.ConfigConsumer;

import java.util.Set;

public interface c0_2 {
  Set<c_2> z();

  Object w(c_2 option);

  Object O(c_2 option, Object defaultValue);

  int N(c_2 option);

  boolean g(c_2 option);

  default void K(ConfigConsumer consumer) {
    for (c_2 option : z()) {
      consumer.accept(option);
    }
  }
}
