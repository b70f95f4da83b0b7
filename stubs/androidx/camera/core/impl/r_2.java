// Stands in for CameraX's obfuscated CameraControlInternal type; internal.CameraHandler is the control the app hands in.
package androidx.camera.core.impl;

public interface r_2 {
}
