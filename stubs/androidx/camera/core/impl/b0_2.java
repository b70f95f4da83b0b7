// Stands in for CameraX's Config.OptionPriority (obfuscated): how firmly an option's value is set.
package androidx.camera.core.impl;

public enum b0_2 {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
