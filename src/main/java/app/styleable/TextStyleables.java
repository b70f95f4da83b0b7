package app.styleable;

import com.renrania.id.R;

/**
 * The attributes that the line-height text view reads, sorted by id as obtainStyledAttributes
 * needs.
 */
public final class TextStyleables {
    /**
     * Holds constants only. Index 0 differs between the arrays: textAppearance in one,
     * letterSpacing in the other.
     */
    private TextStyleables() {
    }

    // From the view's attributes: 0 its text appearance, 1 and 2 its line height.
    public static final int[] ATTRS_FROM_SET = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};

    // From a text appearance: 1 and 2 its line height.
    public static final int[] ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
