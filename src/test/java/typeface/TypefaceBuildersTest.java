package typeface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import fontresources.FontFamilySpec;
import fontresources.FontSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceBuildersTest {
    @Test
    public void styleDistanceCountsWeightStepsAndSlant() {
        assertEquals(5, ApiFontProvider.styleDistance(new FontStyle(700, FontStyle.FONT_SLANT_ITALIC),
                new FontStyle(400, FontStyle.FONT_SLANT_UPRIGHT)));
    }

    @Test
    public void familyWithoutFontsGivesNoTypeface() {
        ApiFontProvider provider = new ApiFontProvider();
        assertNull(provider.createFromFamilyEntry(RuntimeEnvironment.getApplication(),
                new FontFamilySpec(new FontSpec[0]), RuntimeEnvironment.getApplication().getResources(), Typeface.BOLD));
    }
}
