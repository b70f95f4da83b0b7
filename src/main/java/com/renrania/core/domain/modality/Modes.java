/*
 * Names the two biometric modalities, fingerprint and face, as enum constants.
 */
package com.renrania.core.domain.modality;

/**
 * Biometric modalities.
 */
public enum Modes {
    FINGERPRINT,
    FACE
}
