/*
 * Protobuf enum of scan-matching policies, numbered 0 and 1, plus UNRECOGNIZED for unknown values.
 */
package app.biometrics;

public enum ScanPolicy implements com.google.protobuf.Internal.EnumLite {
  SAME_FINGER(0),
  CROSS_FINGER_USING_MEAN_OF_MAX(1),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    // The -1 of UNRECOGNIZED is never returned: asking for its number throws
    // IllegalArgumentException.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static ScanPolicy forNumber(int value) {
    switch (value) {
      case 0: return SAME_FINGER;
      case 1: return CROSS_FINGER_USING_MEAN_OF_MAX;
      default: return null;
    }
  }

  private final int value;

  private ScanPolicy(int value) {
    this.value = value;
  }
}
