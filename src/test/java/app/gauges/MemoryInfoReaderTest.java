package app.gauges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryInfoReaderTest {
    @Test
    public void snapshotIsTakenOnceAtConstruction() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = 123;
        shadowOf(activityManager).setMemoryInfo(info);

        MemoryInfoReader reader = new MemoryInfoReader(context);
        ActivityManager.MemoryInfo later = new ActivityManager.MemoryInfo();
        later.availMem = 456;
        shadowOf(activityManager).setMemoryInfo(later);

        assertEquals(123, reader.memoryInfo.availMem);
        assertSame(Runtime.getRuntime(), reader.runtime);
    }
}
