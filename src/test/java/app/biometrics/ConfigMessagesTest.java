package app.biometrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigMessagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileInputStream written(MessageLite message) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            message.writeTo(out);
        }
        return new FileInputStream(file);
    }

    @Test
    public void deviceSettingsSurviveAFileRoundTrip() throws Exception {
        LanguageBuilder language = Language.newLanguageBuilder();
        language.setLanguage("fr");
        language.setIsOverwritten(true);
        SettingsBuilder builder = Settings2.newProfileBuilder();
        builder.setItemBuilder(language);
        builder.setSyncId("i1");
        builder.addAllItems(Arrays.asList("m1", "m2"));

        Settings2 read;
        try (FileInputStream in = written((MessageLite) builder.build())) {
            read = Settings2.parseFrom(in);
        }
        assertEquals("fr", read.getLanguage().getLanguage());
        assertTrue(read.getLanguage().isOverwritten());
        assertEquals("i1", read.getLastInstructionId());
        assertEquals(Arrays.asList("m1", "m2"), read.getModuleSelectedList());
    }

    @Test
    public void unsetLanguageReadsEmptyAndANullIdIsRefused() {
        Settings2 settings = Settings2.getDefaultInstance();
        assertEquals("", settings.getLanguage().getLanguage());
        assertFalse(settings.getLanguage().isOverwritten());
        assertThrows(NullPointerException.class, () -> Settings2.newProfileBuilder().setSyncId(null));
    }

    @Test
    public void addingModulesLeavesBuiltMessagesAlone() {
        SettingsBuilder builder = Settings2.newProfileBuilder();
        builder.addAllItems(Arrays.asList("m1"));
        Settings2 first = (Settings2) builder.build();
        builder.addAllItems(Arrays.asList("m2"));
        assertEquals(Arrays.asList("m1"), first.getModuleSelectedList());
        assertEquals(Arrays.asList("m1", "m2"), ((Settings2) builder.build()).getModuleSelectedList());
        assertTrue(Settings2.getDefaultInstance().getModuleSelectedList().isEmpty());
    }

    @Test
    public void decisionThresholdsRoundTrip() throws Exception {
        ThresholdsBuilder builder = ScanOptions.newBuilder();
        builder.setLow(10);
        builder.setMedium(20);
        builder.setHigh(30);
        byte[] bytes = ((MessageLite) builder.build()).toByteArray();
        ScanOptions read = (ScanOptions) ScanOptions.defaultInstance().getParserForType().parseFrom(bytes);
        assertEquals(10, read.getLow());
        assertEquals(20, read.getMedium());
        assertEquals(30, read.getHigh());
    }

    @Test
    public void scannerSettingsKeepFirmwareVersionsThroughBytes() throws Exception {
        SensorInfoBuilder info = SensorInfo.newBuilder();
        info.setCypress("1.0");
        LinkedHashMap<String, SensorInfo> versions = new LinkedHashMap<>();
        versions.put("E-1", info.build());
        CaptureSettingsBuilder builder = CaptureSettings.newBuilder();
        builder.setMode(ImageSavingStrategy.EAGER);
        builder.setPolicy(SensorResolution.SECUGEN_ISO_1000_DPI);
        builder.setEnabled(true);
        builder.putAllSettings(versions);
        builder.setTimeoutSeconds(55);
        byte[] bytes = ((MessageLite) builder.build()).toByteArray();

        CaptureSettings read = (CaptureSettings) CaptureSettings.defaultInstance().getParserForType().parseFrom(bytes);
        assertEquals("1.0", ((SensorInfo) read.getFirmwareVersionsMap().get("E-1")).getCypress());
        assertEquals(55, read.getQualityThreshold());
        assertSame(ImageSavingStrategy.EAGER, read.getImageSavingStrategy());
        assertSame(SensorResolution.SECUGEN_ISO_1000_DPI, read.getCaptureStrategy());
        assertTrue(read.getDisplayLiveFeedback());
        Map map = read.getFirmwareVersionsMap();
        assertThrows(UnsupportedOperationException.class, () -> map.put("E-2", SensorInfo.getDefaultInstance()));
        assertThrows(NullPointerException.class, () -> SensorInfo.newBuilder().setStm(null));
    }

    @Test
    public void uploadPolicyHoldsItsSharingLevel() {
        UploadPolicy fresh = new UploadPolicy();
        assertSame(Modality.defaultInstanceView(), fresh.getPrimaryUpload());
        assertSame(StreamController.getDefaultInstance(), fresh.getCoSync());

        ModalityBuilder kind = Modality.newBuilder();
        kind.setKind(DataSharingLevel.ALL);
        UploadPolicy policy = new UploadPolicy();
        UploadPolicy.setPrimaryUpload(policy, (Modality) kind.build());
        assertSame(DataSharingLevel.ALL, policy.getPrimaryUpload().getKind());
        assertThrows(NullPointerException.class, () -> Modality.newBuilder().setKind(null));
    }

    @Test
    public void caseTablesGiveUnrecognizedTheLastCase() {
        assertEquals(4, DataSharingSwitchMap.$EnumSwitchMapping$0[app.model.DataSharing.ALL.ordinal()]);
        assertEquals(5, DataSharingSwitchMap.$EnumSwitchMapping$1[DataSharingLevel.UNRECOGNIZED.ordinal()]);
        assertEquals(4, ScanModeSwitchMap.$EnumSwitchMapping$3[SensorResolution.SECUGEN_ISO_1700_DPI.ordinal()]);
        assertEquals(3, MatchSwitchMap.$EnumSwitchMapping$2[FingerPosition.UNRECOGNIZED.ordinal()]);
    }

    @Test
    public void methodTablesNumberTheSevenMethods() {
        int[][] tables = {
            ProtobufMethodSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke,
            DynamicMethodSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke,
            DynamicMethodSwitchMapAlt.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke,
            DynamicMethodSwitchMapOther.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke,
            MessageMethodSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke,
            MessageMethodSwitchMapCopy.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke,
        };
        for (int[] table : tables) {
            assertEquals(7, table.length);
            assertEquals(5, table[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()]);
        }
    }

    @Test
    public void consentSettingsReadBackAndKeepTheirKeys() throws Exception {
        ScannerSettingsBuilder builder = new ScannerSettingsBuilder();
        builder.setName("prog");
        builder.setAnalyticsEnabled(true);
        builder.setSecondaryKey(KeyMaterial.getDefaultInstance());
        byte[] bytes = ((MessageLite) builder.build()).toByteArray();
        ScannerSettings read = (ScannerSettings) ScannerSettings.defaultInstance().getParserForType().parseFrom(bytes);
        assertArrayEquals(bytes, read.toByteArray());
        assertThrows(NullPointerException.class, () -> builder.setLabel(null));
    }
}
