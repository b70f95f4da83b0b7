/*
 * Protobuf enum of data-sharing levels numbered 0 to 3, with UNRECOGNIZED for values outside that
 * set.
 */
package app.biometrics;

public enum DataSharingLevel implements com.google.protobuf.Internal.EnumLite {
  NONE(0),
  ONLY_ANALYTICS(1),
  ONLY_BIOMETRICS(2),
  ALL(3),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static DataSharingLevel forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return ONLY_ANALYTICS;
      case 2: return ONLY_BIOMETRICS;
      case 3: return ALL;
      default: return null;
    }
  }

  private final int value;

  private DataSharingLevel(int value) {
    this.value = value;
  }
}
