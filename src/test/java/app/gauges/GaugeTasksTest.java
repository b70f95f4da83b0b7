/*
 * Checks that three small runnable tasks each forward to one of two methods on their target,
 * chosen by an integer variant. For the CPU and memory collectors, the choice shows in which queue
 * receives the timer: fixedRateReadings or oneShotReadings. For GaugeManager, it shows in which
 * list receives the session id and process state: flushedGauges or loggedMetadata. The method
 * letters in the test names record which method each variant maps to.
 */
package app.gauges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import java.util.Collections;
import org.junit.Test;

public class GaugeTasksTest {
    @Test
    public void cpuTaskTakesBForZeroAndAForAnyOtherVariant() {
        CpuGaugeCollector collector = new CpuGaugeCollector();
        Timer timer = new Timer();
        // Variant 0 puts the very Timer instance into the fixed-rate queue and nothing into the
        // one-shot queue.
        new CpuGaugeTask(collector, timer, 0).run();
        assertSame(timer, collector.fixedRateReadings.peek());
        assertTrue(collector.oneShotReadings.isEmpty());
        // A nonzero variant, here -1, goes to the one-shot queue and leaves the fixed-rate queue
        // at its single entry.
        new CpuGaugeTask(collector, timer, -1).run();
        assertEquals(1, collector.oneShotReadings.size());
        assertEquals(1, collector.fixedRateReadings.size());
    }

    @Test
    public void memoryTaskTakesAForZeroAndBForAnyOtherVariant() {
        MemoryGaugeCollector collector = new MemoryGaugeCollector();
        Timer timer = new Timer();
        // The test names give different letters, yet here too variant 0 lands in fixedRateReadings
        // and 1 in oneShotReadings.
        new MemoryGaugeTask(collector, timer, 0).run();
        assertSame(timer, collector.fixedRateReadings.peek());
        assertTrue(collector.oneShotReadings.isEmpty());
        new MemoryGaugeTask(collector, timer, 1).run();
        assertEquals(1, collector.oneShotReadings.size());
    }

    @Test
    public void gaugeFlushTakesDForZeroAndCOtherwise() {
        GaugeManager manager = new GaugeManager();
        // Variant 0 flushes. The entry is the session id and the state name joined by a space, and
        // no metadata is logged.
        new GaugeManagerTask(manager, "s1", ApplicationProcessState.FOREGROUND, 0).run();
        assertEquals(Collections.singletonList("s1 FOREGROUND"), manager.flushedGauges);
        assertTrue(manager.loggedMetadata.isEmpty());
        // Variant 1 writes to loggedMetadata instead, in the same format.
        new GaugeManagerTask(manager, "s2", ApplicationProcessState.BACKGROUND, 1).run();
        assertEquals(Collections.singletonList("s2 BACKGROUND"), manager.loggedMetadata);
    }
}
