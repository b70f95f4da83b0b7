/*
 * Checks EmptyOrErrorConsumer against RxJava's global error handler. With 0 it swallows errors and
 * names itself EmptyConsumer. With 1 it wraps each error in OnErrorNotImplementedException and
 * reports it. A non-Throwable argument is expected to fail with ClassCastException without being
 * reported.
 */
package rx.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class RxSupportTest {
    /**
     * Resetting after each test keeps the capturing handler from reaching other tests.
     */
    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void errorConsumerReportsUnhandledErrors() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        new EmptyOrErrorConsumer(0).accept(new IOException());
        assertEquals("EmptyConsumer", new EmptyOrErrorConsumer(0).toString());
        assertTrue(errors.isEmpty());

        IOException cause = new IOException("io");
        new EmptyOrErrorConsumer(1).accept(cause);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof OnErrorNotImplementedException);
        assertSame(cause, errors.get(0).getCause());

        assertThrows(ClassCastException.class, () -> new EmptyOrErrorConsumer(1).accept("s"));
        assertEquals(1, errors.size());
    }
}
