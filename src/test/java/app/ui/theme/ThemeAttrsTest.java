package app.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThemeAttrsTest {
    @Test
    public void idsAreSortedForObtainStyledAttributes() {
        int[] ids = ThemeAttrs.themeAttrIds;
        assertEquals(4, ids.length);
        assertEquals(2130968799, ids[0]);
        for (int i = 1; i < ids.length; i++) {
            assertTrue(ids[i - 1] < ids[i]);
        }
    }
}
