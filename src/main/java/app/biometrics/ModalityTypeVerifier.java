/*
 * Checks enum numbers against Scope: only 0, 1 and 2 are in range, because forNumber returns null
 * for any other number.
 */
package app.biometrics;

public final class ModalityTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
  public static final ModalityTypeVerifier INSTANCE =
      new ModalityTypeVerifier();

  @Override
  public final boolean isInRange(int number) {
    return Scope.forNumber(number) != null;
  }
}
