package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import fontrequest.FontInfo;
import fontresources.FontFamilySpec;

import java.io.InputStream;

/**
 * Base of the typeface builders: each API level's builder makes typefaces from a font family
 * resource, from fonts found by a font request, from a stream or from a single font resource.
 */
public abstract class CaptureRequestBuilder {
    // Which builder this is (14: the Font and FontFamily builders of API 29 and later).
    protected final int kind;

    /**
     * kind is stored as given; no range is checked.
     */
    public CaptureRequestBuilder(int kind) {
        this.kind = kind;
    }

    public abstract Typeface createFromFamilyEntry(Context context, FontFamilySpec fontFamily, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] infos, int style);

    public abstract Typeface createFromInputStream(Context context, InputStream inputStream);

    public abstract Typeface createFromResourceFont(Context context, Resources resources, int id, String path, int style);

    public abstract FontInfo matchFontInfo(int style, FontInfo[] infos);
}
