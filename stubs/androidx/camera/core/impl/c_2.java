// Stands in for CameraX's Config.Option as the shipped code names it: an option's id and the type
// of its value.
package androidx.camera.core.impl;

public final class c_2 {
  public final String a;
  public final Class<?> b;

  public c_2(String id, Class<?> valueClass) {
    this.a = id;
    this.b = valueClass;
  }

  @Override
  public String toString() {
    return "Option{id=" + a + "}";
  }
}
