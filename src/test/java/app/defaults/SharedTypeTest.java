package app.defaults;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SharedTypeTest {
    @Test
    public void singletonsAreSharedTypes() {
        assertTrue(SharedTypeOne.INSTANCE instanceof SharedType);
        assertSame(SharedTypeOne.INSTANCE, SharedTypeOne.INSTANCE);
        assertNotSame(SharedTypeOne.INSTANCE, SharedTypeTwo.INSTANCE);
    }
}
