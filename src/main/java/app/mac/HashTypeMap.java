/*
 * Maps each HashAlgorithm constant to a fixed case number for switch statements, filled once when
 * the class loads.
 */
package app.mac;

import app.proto.HashAlgorithm;

// Switch lookup table for the HashAlgorithm constants.
public abstract class HashTypeMap {
    /**
     * Sized to the enum at runtime; any constant not listed below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$proto$HashAlgorithm = new int[HashAlgorithm.values().length];

    static {
        // Each assignment is guarded so a constant missing at runtime leaves its slot 0 instead of
        // failing class initialization.
        try {
            $SwitchMap$app$proto$HashAlgorithm[HashAlgorithm.SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$proto$HashAlgorithm[HashAlgorithm.SHA256.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$proto$HashAlgorithm[HashAlgorithm.SHA512.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

}
