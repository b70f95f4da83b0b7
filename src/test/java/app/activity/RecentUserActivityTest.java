package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RecentUserActivityTest {
    @Test
    public void copyEqualsAndMutation() {
        RecentUserActivity a = new RecentUserActivity("v1", "SP1", "u1", 1, 2, 3, 1000L);
        RecentUserActivity b = new RecentUserActivity("v1", "SP1", "u1", 1, 2, 3, 1000L);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(5, a.copy("v1", "SP1", "u1", 5, 2, 3, 1000L).getEnrolmentsToday());
        b.setVerificationsToday(9);
        assertNotEquals(a, b);
    }
}
