/*
 * Names the three consent types: enrol, identify and verify.
 */
package com.renrania.feature.consent;

public enum ConsentType {
    ENROL,
    IDENTIFY,
    VERIFY
}
