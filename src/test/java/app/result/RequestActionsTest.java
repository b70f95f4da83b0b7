package app.result;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import requests.RequestAction;

public class RequestActionsTest {
    @Test
    public void theSixActionsAreDistinctRequestActions() {
        List<Object> actions = Arrays.asList(ResultState.ALPHA, ResultState.BETA, ResultState.GAMMA,
                ResultState.DELTA, ExtendedResultState.ACTIVE, ExtendedResultState.INACTIVE);
        for (int i = 0; i < actions.size(); i++) {
            assertTrue(actions.get(i) instanceof RequestAction);
            for (int j = i + 1; j < actions.size(); j++) {
                assertNotSame(actions.get(i), actions.get(j));
            }
        }
    }
}
