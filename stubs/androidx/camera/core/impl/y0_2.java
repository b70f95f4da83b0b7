// Stands in for CameraX's ReadableConfig as the shipped code names it: a config that reads
// through the one r() returns.
package androidx.camera.core.impl;

import java.util.Set;

public interface y0_2 extends c0_2 {
  c0_2 r();

  @Override
  default Set<c_2> z() {
    return r().z();
  }

  @Override
  default Object w(c_2 option) {
    return r().w(option);
  }

  @Override
  default Object O(c_2 option, Object defaultValue) {
    return r().O(option, defaultValue);
  }

  @Override
  default int N(c_2 option) {
    return r().N(option);
  }

  @Override
  default boolean g(c_2 option) {
    return r().g(option);
  }
}
