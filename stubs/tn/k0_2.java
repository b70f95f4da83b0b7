// Stands in for a Kotlin null check as the shipped code names it.
package tn;

public final class k0_2 {
  private k0_2() {}

  public static void l(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }
}
