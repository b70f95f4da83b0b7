/*
 * Checks project and device configuration messages: presence flags for optional sub-messages,
 * fields surviving serialization through a file or a byte array, enum values the code does not
 * know, and setters rejecting null. DeviceConfig is built through static methods that take the
 * instance to change, not through a builder.
 */
package app.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MessageLite;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void projectConfigurationSurvivesAFileRoundTrip() throws Exception {
        ProfileEntryBuilder builder = ProfileEntry.newBuilder();
        builder.setProjectId("p1");
        // Setting face to the default instance still marks it present, while fingerprint, never
        // set, reports absent.
        builder.setFace(CaptureConfig.getDefaultInstance());
        ProfileEntry entry = builder.build();
        assertTrue(entry.hasFace());
        assertFalse(entry.hasFingerprint());
        // An unset sub-message getter returns the shared default view itself, not a new empty
        // copy.
        assertSame(DeviceConfig.defaultInstanceView(), entry.getFingerprint());

        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            entry.writeTo(out);
        }
        ProfileEntry read;
        try (FileInputStream in = new FileInputStream(file)) {
            read = ProfileEntry.parseFrom(in);
        }
        assertEquals("p1", read.getProjectId());
        assertTrue(read.hasFace());
        assertFalse(read.hasFingerprint());
        assertThrows(NullPointerException.class, () -> ProfileEntry.newBuilder().setProjectId(null));
    }

    @Test
    public void generalConfigurationKeepsModalitiesAndPassword() throws Exception {
        BiometricSettingsBuilder builder = BiometricSettings.newBuilder();
        builder.addAllModalities(new ArrayList<>(Arrays.asList(ModalityType.FINGERPRINT, ModalityType.FACE)));
        builder.setSettingsPassword("1234");
        MessageLite built = (MessageLite) builder.build();
        // Round-trips through the message's own parser and byte array, with no file involved.
        BiometricSettings read = (BiometricSettings) built.getParserForType().parseFrom(built.toByteArray());
        assertEquals(Arrays.asList(ModalityType.FINGERPRINT, ModalityType.FACE), read.getModalitiesList());
        assertEquals("1234", read.getSettingsPassword());

        // Parsing these raw bytes yields a single UNRECOGNIZED modality rather than an error, so
        // unknown values survive reading. The builder, by contrast, refuses UNRECOGNIZED when
        // adding.
        BiometricSettings unknown = (BiometricSettings) BiometricSettings.getDefaultInstance().getParserForType()
                .parseFrom(new byte[] {0x0A, 0x01, 0x05});
        assertEquals(Arrays.asList(ModalityType.UNRECOGNIZED), unknown.getModalitiesList());
        assertThrows(IllegalArgumentException.class, () -> BiometricSettings.newBuilder()
                .addAllModalities(new ArrayList<>(Arrays.asList(ModalityType.UNRECOGNIZED))));
    }

    @Test
    public void fingerprintConfigurationKeepsFingersAndScanners() throws Exception {
        DeviceConfig config = new DeviceConfig();
        DeviceConfig.addAllFingersToCapture(config, new ArrayList<>(Arrays.asList(FingerType.LEFT_THUMB, FingerType.LEFT_INDEX_FINGER)));
        DeviceConfig.setVero2(config, CaptureSettings.defaultInstance());
        // Only vero2 was set, so after the round trip hasVero2 is true and hasVero1 false, and the
        // finger list keeps its order.
        DeviceConfig read = (DeviceConfig) config.getParserForType().parseFrom(config.toByteArray());
        assertEquals(Arrays.asList(FingerType.LEFT_THUMB, FingerType.LEFT_INDEX_FINGER), read.getFingersToCaptureList());
        assertTrue(read.hasVero2());
        assertFalse(read.hasVero1());
        assertThrows(NullPointerException.class, () -> DeviceConfig.setVero1(config, null));
    }
}
