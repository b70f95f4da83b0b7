// Stands in for CameraX's ImageOutputConfig (obfuscated) and the options it reads.
package androidx.camera.core.impl;

public interface k0_2 extends y0_2 {
    c_2 t = c_2.a("camerax.core.imageOutput.appTargetRotation", Integer.class);
    c_2 q = c_2.a("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    c_2 r = c_2.a("camerax.core.imageOutput.targetRotation", Integer.class);
}
