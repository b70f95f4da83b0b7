// Stands in for a set builder as the shipped code names it: a collects the elements in a.
package androidx.camera.core.impl;

import java.util.ArrayList;

public final class x0_2 {
  public final ArrayList a;

  public x0_2(int expectedSize) {
    this.a = new ArrayList<>(expectedSize);
  }

  @SuppressWarnings("unchecked")
  public void a(Object element) {
    a.add(element);
  }
}
