/*
 * Builds Typefaces with the android.graphics.fonts API from three kinds of input: a family of
 * resource fonts, font files opened through a ContentResolver, or a single resource font. The two
 * family methods feed every font that loads into one FontFamily.Builder, skipping any that throw
 * IOException. They then use findBestFont and styleDistance to pick the member nearest the
 * requested style bits, and give its style to a CustomFallbackBuilder. Other exceptions make these
 * methods return null, and the stream and match methods always throw.
 */
package typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import compat.CaptureRequestBuilder;

import fontrequest.FontInfo;

import fontresources.FontFamilySpec;
import fontresources.FontSpec;

import java.io.IOException;
import java.io.InputStream;

public final class ApiFontProvider extends CaptureRequestBuilder {
    public ApiFontProvider() {
        super(14);
    }

    // Picks the font closest to the requested style bits (1 = bold, 2 = italic).
    public static Font findBestFont(final FontFamily family, final int style) {
            // Bit 1 selects weight 700, otherwise 400; bit 2 selects italic slant, so style 3
            // requests 700 italic.
            final int requestWeight = (style & 1) != 0 ? 700 : 400;
            final boolean requestItalic = (style & 2) != 0;
            final FontStyle requestFontStyle = new FontStyle(requestWeight, requestItalic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
            // Starts from the first font, so the family must hold at least one; both callers build
            // it from a builder seeded with a font.
            Font font = family.getFont(0);
            int score = styleDistance(requestFontStyle, font.getStyle());
            for (int i = 1; i < family.getSize(); ++i) {
                final Font candidateFont = family.getFont(i);
                final int distance = styleDistance(requestFontStyle, candidateFont.getStyle());
                // Strict less-than keeps the earlier font on a tie, so among equal distances the
                // lowest index wins.
                if (distance < score) {
                    font = candidateFont;
                    score = distance;
                }
            }
            return font;
    }

    public static int styleDistance(final FontStyle a, final FontStyle b) {
        // Each 100 of weight difference costs 1 (integer division, so a 150 gap also costs 1) and
        // a slant mismatch costs 2. Requesting 700 italic, a 400 italic font scores 3 and a 700
        // upright font scores 2 and wins.
        return Math.abs(a.getWeight() - b.getWeight()) / 100 + ((a.getSlant() == b.getSlant()) ? 0 : 2);
    }

    @Override
    public final Typeface createFromFamilyEntry(final Context context, final FontFamilySpec fontFamily, final Resources resources, final int style) {
        try {
            final FontSpec[] fonts = fontFamily.fonts;
            final int length = fonts.length;
            // Stays null until the first font loads, because FontFamily.Builder needs an initial
            // font in its constructor; later fonts are added to it.
            FontFamily.Builder builder = null;
            for (int i = 0; i < length; ++i) {
                // Per-font try: an IOException drops only this font and the loop goes on with the
                // next spec.
                try {
                    final FontSpec fontSpec = fonts[i];
                    final Font.Builder fontBuilder = new Font.Builder(resources, fontSpec.resId).setWeight(fontSpec.weight).setSlant(fontSpec.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontSpec.ttcIndex);
                    final String variationSettings = fontSpec.variationSettings;
                    final Font font = fontBuilder.setFontVariationSettings(variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    }
                    else {
                        builder.addFont(font);
                    }
                }
                catch (IOException ex) {}
            }
            // No loaded font, including an empty fonts array, gives null.
            if (builder == null) {
                return null;
            }
            final FontFamily family = builder.build();
            // The typeface takes the chosen font's actual style, not the requested one; for style
            // 1 with only 400 and 900 upright fonts, 900 (distance 2) beats 400 (distance 3).
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
        }
        catch (Exception ex2) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontInfo(final Context context, final FontInfo[] infos, final int style) {
        final ContentResolver contentResolver = context.getContentResolver();
        try {
            final int length = infos.length;
            FontFamily.Builder builder = null;
            for (int i = 0; i < length; ++i) {
                try {
                    final FontInfo fontInfo = infos[i];
                    // Opened read-only with no cancellation signal; a null descriptor skips this
                    // entry without adding a font.
                    final ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                    if (parcelFileDescriptor == null) {
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                    }
                    else {
                        // If building fails, the descriptor is closed before the error is
                        // rethrown, with any close failure attached as suppressed; a rethrown
                        // IOException only skips this entry, while other errors reach the outer
                        // catch and give null.
                        try {
                            final Font font = new Font.Builder(parcelFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontInfo.ttcIndex).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            }
                            else {
                                builder.addFont(font);
                            }
                        }
                        catch (final Throwable tr) {
                            try {
                                parcelFileDescriptor.close();
                            }
                            catch (final Throwable exception) {
                                tr.addSuppressed(exception);
                            }
                            throw tr;
                        }
                        parcelFileDescriptor.close();
                    }
                }
                catch (IOException ex) {}
            }
            if (builder != null) {
                final FontFamily family = builder.build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
            }
            return null;
        }
        catch (Exception ex2) {
            return null;
        }
    }

    @Override
    public final Typeface createFromInputStream(final Context context, final InputStream inputStream) {
        // Always throws; this provider builds typefaces only through the resource, family and
        // font-info paths.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResourceFont(final Context context, final Resources resources, final int id, final String path, final int style) {
        try {
            // The typeface style comes from the built font itself, and any failure while building
            // yields null.
            final Font font = new Font.Builder(resources, id).build();
            final FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        }
        catch (Exception ex) {
            return null;
        }
    }

    @Override
    public final FontInfo matchFontInfo(final int style, final FontInfo[] infos) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
