// Stands in for CameraX's ImageCaptureException: a capture failure.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
  /**
   * The imageCaptureError argument is dropped here; CameraX keeps it for getImageCaptureError().
   */
  public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
    super(message, cause);
  }
}
