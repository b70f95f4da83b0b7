// Stands in for a CameraX capture configuration as the shipped code names it.
package androidx.camera.core.impl;

public class a1_2 {
}
