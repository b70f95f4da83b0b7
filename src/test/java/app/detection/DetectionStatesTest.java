package app.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class DetectionStatesTest {
    @Test
    public void countedStatesAreEqualOnlyWithinTheirClass() {
        assertEquals(new ScanningState(2), new ScanningState(2));
        assertEquals(2, new ScanningState(2).hashCode());
        assertNotEquals(new ScanningState(2), new NotDetectedState(2));
        assertNotEquals(new NotDetectedState(2), new ScanningState(2));
        assertNotEquals(new NotDetectedState(2), new NotDetectedState(3));
        assertEquals("NotDetected(numberOfBadScans=3)", new NotDetectedState(3).toString());
        assertEquals("Scanning(numberOfBadScans=0)", new ScanningState(0).toString());
    }

    @Test
    public void singletonsAndCaptureCommands() {
        assertSame(IdleState.INSTANCE, IdleState.INSTANCE);
        assertNotEquals(IdleState.INSTANCE, UnknownState.INSTANCE);
        assertEquals(Arrays.asList(CaptureCommand.START, CaptureCommand.PAUSE, CaptureCommand.STOP),
                CaptureCommand.getEntries());
        assertSame(CaptureCommand.getEntries(), CaptureCommand.getEntries());
    }
}
