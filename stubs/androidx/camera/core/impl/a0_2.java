// Stands in for CameraX's CaptureStage (a0_2): a is the stage's capture config.
package androidx.camera.core.impl;

public class a0_2 {
    public final v.k1_2 a;

    public a0_2(v.k1_2 config) {
        a = config;
    }
}
