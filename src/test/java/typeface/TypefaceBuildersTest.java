/*
 * Covers the typeface helpers: the distance between two font styles, a family with no fonts,
 * opening a missing file through the content resolver, and finding Typeface's create method by
 * reflection for a given family class.
 */
package typeface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import fontresources.FontFamilySpec;
import fontresources.FontSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class TypefaceBuildersTest {
    @Test
    public void styleDistanceCountsWeightStepsAndSlant() {
        // 700 italic against 400 upright: 300 apart in weight and differing in slant, which
        // together give 5.
        assertEquals(5, ApiFontProvider.styleDistance(new FontStyle(700, FontStyle.FONT_SLANT_ITALIC),
                new FontStyle(400, FontStyle.FONT_SLANT_UPRIGHT)));
    }

    @Test
    public void familyWithoutFontsGivesNoTypeface() {
        ApiFontProvider provider = new ApiFontProvider();
        // An empty font array gives null instead of a fallback typeface.
        assertNull(provider.createFromFamilyEntry(RuntimeEnvironment.getApplication(),
                new FontFamilySpec(new FontSpec[0]), RuntimeEnvironment.getApplication().getResources(), Typeface.BOLD));
    }

    @Test
    public void missingFileIsNotFound() {
        Uri uri = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "absent.ttf"));
        // The file is never created, so opening it fails with FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> FileDescriptorOpener.openFileDescriptor(
                RuntimeEnvironment.getApplication().getContentResolver(), uri, "r", null));
    }

    @Test
    public void reflectiveCreateMethodTakesAFamilyArray() throws Exception {
        LegacyTypefaceCreator creator = new LegacyTypefaceCreator();
        Method method = creator.findCreateMethod(Class.forName("android.graphics.FontFamily"));
        // The lookup for FontFamily finds createFromFamiliesWithDefault and stores it in
        // createMethod.
        assertEquals("createFromFamiliesWithDefault", method.getName());
        assertNotNull(creator.createMethod);
        // A class with no matching create method makes the lookup throw NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> creator.findCreateMethod(String.class));
    }
}
