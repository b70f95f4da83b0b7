/*
 * Checks that an ActivityStats message built with three fields can be written to a temporary file
 * and parsed back with the same values. A field that was never set reads back as the empty string.
 */
package app.stats.proto;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ActivityStatsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void statsSurviveAFileRoundTrip() throws Exception {
        ActivityStatsBuilder builder = ActivityStats.newBuilder();
        builder.setLastUserUsed("u1");
        builder.setEnrolmentsToday(3);
        // The long value is compared after the round trip without being interpreted.
        builder.setLastActivityTime(1700000000000L);
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            builder.build().writeTo(out);
        }
        ActivityStats read;
        try (FileInputStream in = new FileInputStream(file)) {
            read = ActivityStats.parseFromStream(in);
        }
        assertEquals("u1", read.getLastUserUsed());
        assertEquals(3, read.getEnrolmentsToday());
        assertEquals(1700000000000L, read.getLastActivityTime());
        assertEquals("", read.getLastScannerVersion());
    }
}
