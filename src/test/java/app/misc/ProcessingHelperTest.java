package app.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.pm.ResolveInfo;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import androidx.camera.core.ImageCaptureException;
import app.biometrics.FingerType;
import app.biometrics.ModalityType;
import app.capture.CapturePacket;
import app.config.AppConfig;
import app.faces.FaceResult;
import app.imaging.FrameInfo;
import app.imaging.ImageFrame;
import app.imaging.MeteringRequest;
import app.imaging.SettableFrame;
import app.metering.MeteringResult;
import app.recognition.RecognitionMode;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ProcessingHelperTest {
  private static FaceResult faces(float... scores) {
    FaceResult.Match[] matches = new FaceResult.Match[scores.length];
    for (int i = 0; i < scores.length; i++) {
      matches[i] = new FaceResult.Match(scores[i]);
    }
    return new FaceResult(Arrays.asList(matches));
  }

  @Test
  public void pathHelpers() {
    assertArrayEquals(new String[] {"a", "b"}, ProcessingHelper.splitOnDots("a.b.."));
    assertArrayEquals(new String[] {"x", "y"}, ProcessingHelper.parsePath("/x//y/").getSegments());
    assertArrayEquals(new String[] {"r", "x"}, ProcessingHelper.prepend("r", ProcessingHelper.parsePath("x")).getSegments());
  }

  @Test
  public void recognitionModeEnrolsBelowTheThreshold() {
    AppConfig config = new AppConfig(new AppConfig.ModalityConfig(new AppConfig.Matching(0.5f)), null);
    assertEquals(RecognitionMode.ENROL, ProcessingHelper.chooseModeFromFaces(config, faces(0.2f, 0.4f)));
    assertEquals(RecognitionMode.IDENTIFY, ProcessingHelper.chooseModeFromFaces(config, faces(0.2f, 0.7f)));
    AppConfig empty = new AppConfig(null, null);
    assertEquals(RecognitionMode.ENROL, ProcessingHelper.chooseModeFromFaces(empty, faces()));
    assertThrows(NullPointerException.class, () -> ProcessingHelper.chooseModeFromFaces(empty, faces(0.1f)));
  }

  @Test
  public void protoEnumConverter() {
    assertSame(FingerType.LEFT_THUMB, new ProcessingHelper(24).convert(0));
    assertSame(ModalityType.UNRECOGNIZED, new ProcessingHelper(28).convert(5));
    assertSame(ModalityType.FINGERPRINT, ModalityType.internalGetValueMap().findValueByNumber(1));
  }

  @Test
  public void capturePacketSteps() {
    ImageFrame frame = new ImageFrame(new FrameInfo("tags", 42L, 0, new Matrix()));
    Matrix transform = new Matrix();
    transform.setScale(2f, 2f);
    CapturePacket packet = new CapturePacket(frame, new Size(40, 30), new Rect(1, 2, 3, 4), 90, transform);
    SettableFrame settable = (SettableFrame) new ProcessingHelper(15).apply(packet);
    assertSame(frame, settable.getFrame());
    assertEquals(new Size(40, 30), settable.getSize());
    assertEquals(new Rect(1, 2, 3, 4), settable.getCropRect());
    assertEquals("tags", settable.imageInfo().tagBundle());
    assertEquals(42L, settable.imageInfo().timestamp());
    assertEquals(90, settable.imageInfo().getRotationDegrees());
    assertSame(packet, new ProcessingHelper(3).apply(packet));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void bytesThatAreNoJpegFailTheCapture() {
    CapturePacket notJpeg = new CapturePacket(new byte[] {1, 2, 3}, new Size(4, 4), new Rect(0, 0, 4, 4), 0, new Matrix());
    ImageCaptureException error = assertThrows(ImageCaptureException.class, () -> new ProcessingHelper(12).apply(notJpeg));
    assertEquals("Failed to decode JPEG.", error.getMessage());
  }

  @Test
  public void noOpBases() throws Exception {
    ProcessingHelper helper = new ProcessingHelper(0);
    assertFalse(((MeteringResult) helper.b(new MeteringRequest()).get()).isFocusSuccessful());
    assertEquals(Collections.emptyList(), helper.e(0, 0, Collections.emptyList()).get());
    IllegalStateException error = assertThrows(IllegalStateException.class, () -> helper.getProviderInfoLegacy(new ResolveInfo()));
    assertEquals("Unable to get provider info prior to API 19", error.getMessage());
  }
}
