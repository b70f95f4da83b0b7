/*
 * Builds MAC primitives from raw key bytes. Kind 11 gives HMAC over SHA-1, SHA-256 or SHA-512 with
 * tags cut to tagSize bytes, and any other kind gives AES-CMAC through Tink's PrfMac. The kind
 * also picks the key type string that PrimitiveRegistry files the manager under.
 */
package app.keymanager;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.crypto.tink.subtle.PrfMac;

import app.enrollment.biometric.MacPrimitive;
import app.mac.HashTypeMap;
import app.proto.HashAlgorithm;

/**
 * The MAC key managers: kind 11 makes HMAC primitives, kind 10 AES-CMAC primitives.
 */
public final class MacKeyManager {
    public final int kind;

    public MacKeyManager(int kind) {
        this.kind = kind;
    }

    public String getKeyType() {
        // Only 11 selects the HMAC type; every other kind, not just 10, maps to the AES-CMAC type.
        return kind == 11
                ? "type.googleapis.com/google.crypto.tink.HmacKey"
                : "type.googleapis.com/google.crypto.tink.AesCmacKey";
    }

    /**
     * A primitive over the key value whose tags are cut to tagSize bytes; hash is read by HMAC
     * keys only.
     */
    public MacPrimitive getPrimitive(byte[] keyValue, HashAlgorithm hash, int tagSize)
            throws GeneralSecurityException {
        // The AES-CMAC path ignores hash, and PrfMac trims the CMAC output to tagSize bytes.
        if (kind != 11) {
            com.google.crypto.tink.Mac cmac = new PrfMac(new PrfAesCmac(keyValue), tagSize);
            return new MacPrimitive() {
                @Override
                public byte[] computeMac(byte[] data) throws GeneralSecurityException {
                    return cmac.computeMac(data);
                }

                @Override
                public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
                    cmac.verifyMac(mac, data);
                }
            };
        }
        String algorithm;
        // The hash ordinal is looked up in the HashTypeMap table, and cases 1 to 3 pick the JCE
        // algorithm name. Any other entry throws before a key is built, and a null hash fails at
        // ordinal().
        switch (HashTypeMap.$SwitchMap$app$proto$HashAlgorithm[hash.ordinal()]) {
            case 1:
                algorithm = "HmacSHA1";
                break;
            case 2:
                algorithm = "HmacSHA256";
                break;
            case 3:
                algorithm = "HmacSHA512";
                break;
            default:
                throw new GeneralSecurityException("unknown hash " + hash);
        }
        // The key spec is built once and shared by both methods of the returned primitive.
        SecretKeySpec key = new SecretKeySpec(keyValue, algorithm);
        return new MacPrimitive() {
            @Override
            public byte[] computeMac(byte[] data) throws GeneralSecurityException {
                // A new Mac is created on each call, so calls share no Mac state.
                Mac mac = Mac.getInstance(algorithm);
                mac.init(key);
                // For example, HmacSHA256 yields 32 bytes, so with a tagSize of 16 only the first
                // 16 bytes are returned.
                return Arrays.copyOf(mac.doFinal(data), tagSize);
            }

            @Override
            public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
                // Verification recomputes the tag and compares whole arrays, so a tag of another
                // length or with any differing byte throws.
                if (!MessageDigest.isEqual(computeMac(data), mac)) {
                    throw new GeneralSecurityException("invalid MAC");
                }
            }
        };
    }
}
