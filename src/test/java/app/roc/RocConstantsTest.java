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
        for (String name : new String[] {"ROC_VERSION_MAJOR", "ROC_FAST_FV_SIZE",
                "ROC_DEFAULT_VERIFICATION_THRESHOLD", "ROC_SUCCESS", "ROC_ERROR_COLORSPACE"}) {
            assertEquals(name, Integer.valueOf(1), rocJNI.calls.get(name));
        }
    }

    @Test
    public void unwrapGivesThePointerOrZero() {
        assertEquals(42L, NativeHandle.unwrap(new NativeHandle(42L)));
        assertEquals(0L, NativeHandle.unwrap(null));
    }
}
