/*
 * Covers the static helpers and the number-selected conversions of ProcessingHelper. The path
 * helpers drop empty segments. The recognition mode comes from comparing face match scores with
 * the configured threshold. An instance's constructor number picks what convert or apply does. The
 * JPEG case runs with native graphics so that decoding is real.
 */
package app.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import androidx.camera.core.ImageCaptureException;
import app.biometrics.FingerType;
import app.biometrics.ModalityType;
import app.capture.CapturePacket;
import app.config.AppConfig;
import app.faces.FaceResult;
import app.recognition.RecognitionMode;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ProcessingHelperTest {
  /**
   * Wraps each score in a Match, so each test can give just the scores.
   */
  private static FaceResult faces(float... scores) {
    FaceResult.Match[] matches = new FaceResult.Match[scores.length];
    for (int i = 0; i < scores.length; i++) {
      matches[i] = new FaceResult.Match(scores[i]);
    }
    return new FaceResult(Arrays.asList(matches));
  }

  @Test
  public void pathHelpers() {
    // Empty pieces from repeated, leading or trailing separators are dropped, both for dots and
    // for slashes.
    assertArrayEquals(new String[] {"a", "b"}, ProcessingHelper.splitOnDots("a.b.."));
    assertArrayEquals(new String[] {"x", "y"}, ProcessingHelper.parsePath("/x//y/").getSegments());
    // prepend puts r in front of the parsed segments.
    assertArrayEquals(new String[] {"r", "x"}, ProcessingHelper.prepend("r", ProcessingHelper.parsePath("x")).getSegments());
  }

  @Test
  public void recognitionModeEnrolsBelowTheThreshold() {
    AppConfig config = new AppConfig(new AppConfig.ModalityConfig(new AppConfig.Matching(0.5f)), null);
    // Threshold 0.5: with 0.2 and 0.4 no score passes it, giving ENROL. With 0.7 one does, giving
    // IDENTIFY.
    assertEquals(RecognitionMode.ENROL, ProcessingHelper.chooseModeFromFaces(config, faces(0.2f, 0.4f)));
    assertEquals(RecognitionMode.IDENTIFY, ProcessingHelper.chooseModeFromFaces(config, faces(0.2f, 0.7f)));
    AppConfig empty = new AppConfig(null, null);
    // With no faces the threshold is never read, so a config without modality settings still gives
    // ENROL. A single face makes the lookup reach the null settings and throw.
    assertEquals(RecognitionMode.ENROL, ProcessingHelper.chooseModeFromFaces(empty, faces()));
    assertThrows(NullPointerException.class, () -> ProcessingHelper.chooseModeFromFaces(empty, faces(0.1f)));
  }

  @Test
  public void protoEnumConverter() {
    // Number 24 converts to FingerType, where 0 is LEFT_THUMB. Number 28 converts to ModalityType,
    // where 5 matches no value and gives UNRECOGNIZED.
    assertSame(FingerType.LEFT_THUMB, new ProcessingHelper(24).convert(0));
    assertSame(ModalityType.UNRECOGNIZED, new ProcessingHelper(28).convert(5));
    assertSame(ModalityType.FINGERPRINT, ModalityType.internalGetValueMap().findValueByNumber(1));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void bytesThatAreNoJpegFailTheCapture() {
    // Three arbitrary bytes with a 4x4 size and crop. Decoding fails, and the failure surfaces as
    // ImageCaptureException with a fixed message.
    CapturePacket notJpeg = new CapturePacket(new byte[] {1, 2, 3}, new Size(4, 4), new Rect(0, 0, 4, 4), 0, new Matrix());
    ImageCaptureException error = assertThrows(ImageCaptureException.class, () -> new ProcessingHelper(12).apply(notJpeg));
    assertEquals("Failed to decode JPEG.", error.getMessage());
  }
}
