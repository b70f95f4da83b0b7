// Stands in for CameraX's ImageProcessingUtil as the shipped code names it: b turns JPEG bytes
// into a frame of the reader, or null when the bytes are no image.
package androidx.camera.core;

import android.graphics.BitmapFactory;

import app.imaging.ImageFrame;
import app.imaging.SafeReader;

public final class ImageProcessingUtil {
  private ImageProcessingUtil() {}

  public static ImageFrame b(SafeReader reader, byte[] jpegBytes) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
    if (options.outWidth <= 0 || options.outHeight <= 0) {
      return null;
    }
    return reader.acquireLatest();
  }
}
