/*
 * Protobuf enum for when scan images are saved, numbered 0 to 2, with UNRECOGNIZED for unknown
 * values.
 */
package app.biometrics;

public enum ImageSavingStrategy implements com.google.protobuf.Internal.EnumLite {
  NEVER(0),
  ONLY_GOOD_SCAN(1),
  EAGER(2),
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

  public static ImageSavingStrategy forNumber(int value) {
    switch (value) {
      case 0: return NEVER;
      case 1: return ONLY_GOOD_SCAN;
      case 2: return EAGER;
      // Unknown numbers, including the -1 of UNRECOGNIZED, map to null, which callers have to
      // handle.
      default: return null;
    }
  }

  private final int value;

  private ImageSavingStrategy(int value) {
    this.value = value;
  }
}
