package app.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renrania.id.R;

import app.checks.Checks;

import app.styleable.TextStyleables;

import app.dimens.Dimensions;

import app.theme.ThemeOverlays;

/**
 * A text view that applies a line height read from its own attributes or, when none is set there,
 * from its text appearance.
 */
public final class LineHeightTextView extends AppCompatTextView {

    /**
     * Wraps the incoming context before the superclass constructor runs, so the view is built on
     * the context returned by the helper rather than on the raw one.
     */
    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(
                ThemeOverlays.wrapContext(
                        context,
                        attrs,
                        android.R.attr.textViewStyle,
                        0),
                attrs,
                android.R.attr.textViewStyle);
        // Resolve context to get themed context
        // Apply line height from attrs if present (takes precedence over text appearance)
        Context themedContext = getContext();
        // When the flag is missing from the theme, it defaults to true, so line heights are
        // applied unless a theme turns them off.
        boolean isLineHeightEnabled = Checks.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true);
        if (isLineHeightEnabled) {
            Resources.Theme theme = themedContext.getTheme();
            TypedArray a = theme.obtainStyledAttributes(
                    attrs, TextStyleables.ATTRS_FROM_SET, android.R.attr.textViewStyle, 0);
            // Minus one means no line height has been read yet; the loop stops at the first value
            // that is zero or more.
            int lineHeightAttr = -1;
            // Try each line height attribute in turn until one is set
            int[] lineHeightAttrIds = {
                    1,
                    2
            };
            for (int i = 0; i < lineHeightAttrIds.length && lineHeightAttr < 0; i++) {
                lineHeightAttr = Dimensions.readLineHeight(themedContext, a, lineHeightAttrIds[i], -1);
            }

            // Recycled right after the read, because the array is not used again and the fallback
            // obtains a new one.
            a.recycle();

            // Without a line height in the attrs, fall back to the one of the text appearance.
            boolean hasLineHeight = lineHeightAttr != -1;
            // A line height found in the attributes wins, and the text appearance is then never
            // consulted.
            if (!hasLineHeight) {
                TypedArray styleA = theme.obtainStyledAttributes(
                        attrs, TextStyleables.ATTRS_FROM_SET, android.R.attr.textViewStyle, 0);
                // Minus one marks a missing text appearance reference, and in that case nothing is
                // applied.
                int textAppearanceResId = styleA.getResourceId(0, -1);
                styleA.recycle();

                if (textAppearanceResId != -1) {
                    applyLineHeight(textAppearanceResId, theme);
                }
            }
        }
    }

    /**
     * Applies the line height from a text appearance style, if it has one.
     */
    public final void applyLineHeight(int textAppearanceResId, Resources.Theme theme) {
        // Attribute ids 1 and 2 are tried in order, so the first one that yields a line height of
        // zero or more wins.
        TypedArray a = theme.obtainStyledAttributes(textAppearanceResId, TextStyleables.ATTRS);

        // Try each line height attribute in turn until one is set
        int lineHeight = -1;
        int[] lineHeightAttrIds = {
                1,
                2
        };
        Context ctx = getContext();
        for (int i = 0; i < lineHeightAttrIds.length && lineHeight < 0; i++) {
            lineHeight = Dimensions.readLineHeight(ctx, a, lineHeightAttrIds[i], -1);
        }

        a.recycle();
        // A negative result means neither attribute was set, and the current line height is kept.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The superclass applies the rest of the appearance first, and the line height is set
        // afterwards, so it is the one that takes effect.
        super.setTextAppearance(context, resId);
        // Apply the text appearance's line height if line heights from text appearances are enabled
        boolean isLineHeightEnabled = Checks.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
        if (isLineHeightEnabled) {
            applyLineHeight(resId, context.getTheme());
        }
    }
}
