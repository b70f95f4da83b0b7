/*
 * Protobuf enum of three scopes numbered 0 to 2, plus UNRECOGNIZED for numbers outside them.
 * forNumber maps a number back to a constant, and the verifier checks range through it.
 */
package app.biometrics;

import app.misc.ProcessingHelper;

public enum Scope
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>PROJECT = 0;</code>
   */
  PROJECT(0),
  /**
   * <code>MODULE = 1;</code>
   */
  MODULE(1),
  /**
   * <code>USER = 2;</code>
   */
  USER(2),
  /**
   * Its -1 is never handed out: getNumber throws for this constant, and forNumber(-1) returns
   * null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PROJECT = 0;</code>
   */
  public static final int PROJECT_VALUE = 0;
  /**
   * <code>MODULE = 1;</code>
   */
  public static final int MODULE_VALUE = 1;
  /**
   * <code>USER = 2;</code>
   */
  public static final int USER_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Scope valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any other number such as 3 or -1, so callers must check
   * for null.
   */
  public static Scope forNumber(int value) {
    switch (value) {
      case 0: return PROJECT;
      case 1: return MODULE;
      case 2: return USER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Scope>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap internalValueMap =
        new ProcessingHelper(0);
  public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
    // Range checks go through forNumber, so only 0, 1 and 2 pass.
    return ModalityTypeVerifier.INSTANCE;
  }

  private final int value;

  private Scope(int value) {
    this.value = value;
  }

}
