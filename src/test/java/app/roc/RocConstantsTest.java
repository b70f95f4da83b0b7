package app.roc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import io.rankone.rocsdk.embedded.rocJNI;
import org.junit.Test;

public class RocConstantsTest {
    @Test
    public void constantsComeFromTheSdkOnce() {
        assertEquals(128L, RocConstants.fastFvSize);
        assertTrue(RocConstants.loaded);
        assertEquals(0, RocStatus.SUCCESS);
        assertNotEquals(RocStatus.SUCCESS, rocJNI.ROC_ERROR_LICENSE_get());
    }

    @Test
    public void unwrapGivesThePointerOrZero() {
        assertEquals(42L, NativeHandle.unwrap(new NativeHandle(42L)));
        assertEquals(0L, NativeHandle.unwrap(null));
    }
}
