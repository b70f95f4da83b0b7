// Stands in for a CameraX value wrapper as the shipped code names it: holds one IntHolder.
package androidx.camera.core.impl;

import zo.IntHolder;

public final class w_2 {
  public final IntHolder holder;

  public w_2(IntHolder holder) {
    this.holder = holder;
  }
}
