// Stands in for a lifecycle-ktx function object as the shipped code names it: kind picks the
// body, and first and second are its captured values.
package androidx.lifecycle;

public final class k1_2 {
  public final int kind;
  public final Object first;
  public final Object second;

  public k1_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
