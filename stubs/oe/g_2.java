// Stands in for an Rx function object as the shipped code names it: kind picks the body and
// target is what it calls.
package oe;

public final class g_2 {
  public final int kind;
  public final Object target;

  public g_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
