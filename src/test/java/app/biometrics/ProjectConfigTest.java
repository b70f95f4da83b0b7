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
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Object reparse(MessageLite message) throws Exception {
        return message.getParserForType().parseFrom(message.toByteArray());
    }

    @Test
    public void projectConfigurationSurvivesAFileRoundTrip() throws Exception {
        ProfileEntryBuilder builder = ProfileEntry.newBuilder();
        builder.setProjectId("p1");
        builder.setFace(CaptureConfig.getDefaultInstance());
        ProfileEntry entry = builder.build();
        assertTrue(entry.hasFace());
        assertFalse(entry.hasFingerprint());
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
        SettingsBuilder2 builder = BiometricSettings.newBuilder();
        builder.addAllEntries(new ArrayList<>(Arrays.asList(ModalityType.FINGERPRINT, ModalityType.FACE)));
        builder.addAllValues(Arrays.asList("en", "fr"));
        builder.setName("en");
        builder.setFlag(true);
        builder.setLabel("1234");
        BiometricSettings read = (BiometricSettings) reparse((MessageLite) builder.build());
        assertEquals(Arrays.asList(ModalityType.FINGERPRINT, ModalityType.FACE), read.getModalitiesList());
        assertEquals(Arrays.asList("en", "fr"), read.getLanguageOptions());
        assertEquals("en", read.getDefaultLanguage());
        assertTrue(read.isDuplicateBiometricEnrolmentCheck());
        assertFalse(read.isCollectLocation());
        assertEquals("1234", read.getSettingsPassword());

        BiometricSettings unknown = (BiometricSettings) BiometricSettings.getDefaultInstance().getParserForType()
                .parseFrom(new byte[] {0x0A, 0x01, 0x05});
        assertEquals(Arrays.asList(ModalityType.UNRECOGNIZED), unknown.getModalitiesList());
        assertThrows(IllegalArgumentException.class, () -> BiometricSettings.newBuilder()
                .addAllEntries(new ArrayList<>(Arrays.asList(ModalityType.UNRECOGNIZED))));
    }

    @Test
    public void faceConfigurationKeepsItsStrategyAndPolicy() throws Exception {
        CaptureConfig config = new CaptureConfig();
        CaptureConfig.setImageSavingStrategy(config, ImageSavingStrategy2.ONLY_GOOD_SCAN);
        CaptureConfig.setNbOfImagesToCapture(config, 3);
        assertSame(ScanOptions.defaultInstanceView(), config.getDecisionPolicy());
        CaptureConfig read = (CaptureConfig) reparse(config);
        assertSame(ImageSavingStrategy2.ONLY_GOOD_SCAN, read.getImageSavingStrategy());
        assertEquals(3, read.getNbOfImagesToCapture());

        CaptureConfig unknown = (CaptureConfig) CaptureConfig.getDefaultInstance().getParserForType()
                .parseFrom(new byte[] {0x18, 0x07});
        assertSame(ImageSavingStrategy2.UNRECOGNIZED, unknown.getImageSavingStrategy());
        assertThrows(NullPointerException.class, () -> CaptureConfig.setDecisionPolicy(config, null));
    }

    @Test
    public void fingerprintConfigurationKeepsFingersAndScanners() throws Exception {
        DeviceConfig config = new DeviceConfig();
        DeviceConfig.addAllFingersToCapture(config, new ArrayList<>(Arrays.asList(FingerType.LEFT_THUMB, FingerType.LEFT_INDEX_FINGER)));
        DeviceConfig.setVero2(config, CaptureSettings.defaultInstance());
        DeviceConfig read = (DeviceConfig) reparse(config);
        assertEquals(Arrays.asList(FingerType.LEFT_THUMB, FingerType.LEFT_INDEX_FINGER), read.getFingersToCaptureList());
        assertTrue(read.hasVero2());
        assertFalse(read.hasVero1());
        assertSame(QualitySettings.getDefaultInstance(), read.getVero1());
        assertThrows(NullPointerException.class, () -> DeviceConfig.setVero1(config, null));
    }

    @Test
    public void fingerprintBuilderWritesTheFieldsItNames() throws Exception {
        QualityThresholdBuilder vero1 = QualitySettings.newQualityBuilder();
        vero1.setQualityThreshold(40);
        DeviceConfigBuilder builder = DeviceConfig.newBuilder();
        builder.setScanList(new ArrayList<>(Arrays.asList(FingerPosition.VERO_2)));
        builder.setHistoryList(new ArrayList<>(Arrays.asList(FingerType.RIGHT_THUMB)));
        builder.setScanPolicy(ScanPolicy.CROSS_FINGER_USING_MEAN_OF_MAX);
        builder.setEnabled(true);
        builder.setSchedule((QualitySettings) vero1.build());
        DeviceConfig read = (DeviceConfig) reparse((MessageLite) builder.build());
        assertEquals(Arrays.asList(FingerPosition.VERO_2), read.getAllowedVeroGenerationsList());
        assertEquals(Arrays.asList(FingerType.RIGHT_THUMB), read.getFingersToCaptureList());
        assertSame(ScanPolicy.CROSS_FINGER_USING_MEAN_OF_MAX, read.getComparisonStrategyForVerification());
        assertTrue(read.getDisplayHandIcons());
        assertEquals(40, read.getVero1().getQualityThreshold());
    }
}
