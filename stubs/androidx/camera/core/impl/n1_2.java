// Stands in for CameraX's UseCaseConfig (obfuscated) and the options it reads.
package androidx.camera.core.impl;

public interface n1_2 extends y0_2 {
    c_2 H = c_2.a("camerax.core.useCase.surfaceOccupancyPriority", Integer.class);
    c_2 K = c_2.a("camerax.core.useCase.zslDisabled", Boolean.class);
}
