// Stands in for CameraX's MutableOptionsBundle as the shipped code names it: b makes an empty one,
// e copies a config, h sets an option with its priority.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class s0_2 extends u0_2 {
  private s0_2() {
    super(new LinkedHashMap<>(), new LinkedHashMap<>());
  }

  public static s0_2 b() {
    return new s0_2();
  }

  public static s0_2 e(c0_2 config) {
    s0_2 bundle = new s0_2();
    for (c_2 option : config.z()) {
      bundle.h(option, config.N(option), config.w(option));
    }
    return bundle;
  }

  public void h(c_2 option, int priority, Object value) {
    values.put(option, value);
    priorities.put(option, priority);
  }
}
