// Stands in for CameraX's UseCaseConfig as the shipped code names it, with its options.
package androidx.camera.core.impl;

public interface n1_2 extends y0_2 {
  c_2 H = new c_2("camerax.core.useCase.surfaceOccypyPriority", Integer.class);
  c_2 K = new c_2("camerax.core.useCase.zslDisabled", Boolean.class);
}
