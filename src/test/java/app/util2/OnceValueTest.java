package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OnceValueTest {
    @Test
    public void valueIsHandedOutOnce() {
        OnceValue once = new OnceValue("x");
        assertEquals("x", once.take());
        assertTrue(once.consumed);
        assertNull(once.take());
    }
}
