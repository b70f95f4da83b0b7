// Stands in for CameraX's ImageCaptureRotationOptionQuirk (b_2): present on devices whose still
// captures ignore the rotation option.
package c0;

public final class b_2 {
}
