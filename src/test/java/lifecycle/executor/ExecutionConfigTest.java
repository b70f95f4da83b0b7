package lifecycle.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.concurrent.Executor;
import org.junit.Test;

public class ExecutionConfigTest {
    @Test
    public void equalityFollowsAllThreeFields() {
        Executor e = Runnable::run;
        ExecutionConfig config = new ExecutionConfig(256, false, e);
        assertEquals(config, new ExecutionConfig(256, false, e));
        assertEquals(config.hashCode(), new ExecutionConfig(256, false, e).hashCode());
        assertNotEquals(config, new ExecutionConfig(256, false, Runnable::run));
        assertNotEquals(config, new ExecutionConfig(256, true, e));
        assertNotEquals(config, "x");
    }
}
