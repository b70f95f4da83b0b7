package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import launchers.CoroutineLaunchers;
import org.junit.Test;

public class ConsentOptionsTest {
    @Test
    public void theTokensAreDistinctLaunchers() {
        List<Object> tokens = Arrays.asList(ConsentOptionSet.FIRST, ConsentOptionSet.SECOND, ConsentOptionSet.THIRD,
                ConsentOptionSet.FOURTH, ConsentOptionPair.FIRST, ConsentOptionPair.SECOND);
        Set<Object> distinct = Collections.newSetFromMap(new IdentityHashMap<>());
        distinct.addAll(tokens);
        assertEquals(6, distinct.size());
        for (Object token : tokens) {
            assertTrue(token instanceof CoroutineLaunchers);
        }
    }
}
