// Stands in for CameraX's ImageOutputConfig as the shipped code names it, with its options.
package androidx.camera.core.impl;

public interface k0_2 extends y0_2 {
  c_2 q = new c_2("camerax.core.imageOutput.targetAspectRatio", Integer.class);
  c_2 r = new c_2("camerax.core.imageOutput.targetRotation", Integer.class);
  c_2 t = new c_2("camerax.core.imageOutput.appTargetRotation", Integer.class);
}
