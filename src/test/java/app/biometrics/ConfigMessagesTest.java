/*
 * Round-trips the device settings messages through real temp files and checks how builders and
 * messages behave. A built message is a snapshot that later builder changes leave alone, maps read
 * from a built message reject writes, and setters reject null. The helper writes a message and
 * then reopens the file, so each test parses exactly what was serialized.
 */
package app.biometrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MessageLite;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigMessagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the message to a fresh file under the temporary folder and closes the output first,
     * so every byte is written out before reading. It returns a new stream over that file, and the
     * caller owns and must close that stream.
     */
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
        SettingsBuilder builder = Settings.newBuilder();
        builder.setLanguage(language);
        builder.setLastInstructionId("i1");
        builder.addAllModuleSelected(Arrays.asList("m1", "m2"));

        Settings read;
        try (FileInputStream in = written((MessageLite) builder.build())) {
            read = Settings.parseFrom(in);
        }
        assertEquals("fr", read.getLanguage().getLanguage());
        assertTrue(read.getLanguage().isOverwritten());
        assertEquals("i1", read.getLastInstructionId());
        assertEquals(Arrays.asList("m1", "m2"), read.getModuleSelectedList());
    }

    @Test
    public void builtMessagesStayUnchangedAndBuildersRefuseNulls() {
        SettingsBuilder builder = Settings.newBuilder();
        builder.addAllModuleSelected(Arrays.asList("m1"));
        // The first build captures only m1, so adding m2 afterwards must appear in the next build
        // but not in this one.
        Settings first = (Settings) builder.build();
        builder.addAllModuleSelected(Arrays.asList("m2"));
        assertEquals(Arrays.asList("m1"), first.getModuleSelectedList());
        assertEquals(Arrays.asList("m1", "m2"), ((Settings) builder.build()).getModuleSelectedList());
        CaptureSettingsBuilder capture = CaptureSettings.newBuilder();
        capture.putAllSettings(new java.util.LinkedHashMap<>(Collections.singletonMap("E-1", SensorInfo.getDefaultInstance())));
        Map map = ((CaptureSettings) capture.build()).getFirmwareVersionsMap();
        // The map read from a built message is unmodifiable, so put throws instead of changing the
        // message.
        assertThrows(UnsupportedOperationException.class, () -> map.put("E-2", SensorInfo.getDefaultInstance()));
        assertThrows(NullPointerException.class, () -> Settings.newBuilder().setLastInstructionId(null));
        assertThrows(NullPointerException.class, () -> SensorInfo.newBuilder().setStm(null));
        assertThrows(NullPointerException.class, () -> Modality.newBuilder().setKind(null));
    }
}
