package app.enrollment.biometric;

import java.security.GeneralSecurityException;

/**
 * Computes and verifies message authentication tags; verifyMac throws when the tag does not match.
 */
public interface MacPrimitive {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;

    /**
     * Returns nothing: success means only that no exception was thrown.
     */
    void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException;
}
