// Stands in for CameraX's obfuscated CameraInternal type; internal.CameraState is the camera the app hands in.
package androidx.camera.core.impl;

public interface t_2 {
}
