// Stands in for CameraX's internal camera control as the shipped code names it: metering,
// flash mode, capture configurations and still captures.
package androidx.camera.core.impl;

import app.imaging.MeteringRequest;

import java.util.List;
import java.util.concurrent.Future;

public interface q_2 {
  Future<?> b(MeteringRequest request);

  void c(int flashMode);

  void d(a1_2 config);

  Future<?> e(int captureMode, int flashType, List<?> captureConfigs);
}
