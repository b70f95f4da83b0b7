/*
 * Protobuf enum of two finger positions, numbered 0 and 1, plus UNRECOGNIZED for unknown values.
 */
package app.biometrics;

public enum FingerPosition implements com.google.protobuf.Internal.EnumLite {
  VERO_1(0),
  VERO_2(1),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static FingerPosition forNumber(int value) {
    switch (value) {
      case 0: return VERO_1;
      case 1: return VERO_2;
      // Any other number, such as 2 or -1, gives null rather than UNRECOGNIZED.
      default: return null;
    }
  }

  private final int value;

  private FingerPosition(int value) {
    this.value = value;
  }
}
