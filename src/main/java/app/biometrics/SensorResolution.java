/*
 * Protobuf enum of four sensor resolutions, numbered 0 to 3 in ascending order of DPI, with
 * UNRECOGNIZED for unknown values.
 */
package app.biometrics;

public enum SensorResolution implements com.google.protobuf.Internal.EnumLite {
  SECUGEN_ISO_500_DPI(0),
  SECUGEN_ISO_1000_DPI(1),
  SECUGEN_ISO_1300_DPI(2),
  SECUGEN_ISO_1700_DPI(3),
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

  /**
   * Maps a wire number back to its constant; for example 2 gives SECUGEN_ISO_1300_DPI and 4 gives
   * null.
   */
  public static SensorResolution forNumber(int value) {
    switch (value) {
      case 0: return SECUGEN_ISO_500_DPI;
      case 1: return SECUGEN_ISO_1000_DPI;
      case 2: return SECUGEN_ISO_1300_DPI;
      case 3: return SECUGEN_ISO_1700_DPI;
      default: return null;
    }
  }

  private final int value;

  private SensorResolution(int value) {
    this.value = value;
  }
}
