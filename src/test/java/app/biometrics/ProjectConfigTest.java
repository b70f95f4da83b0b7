package app.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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
}
