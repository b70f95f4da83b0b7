package fontresources;

/**
 * The fonts listed in a font family resource.
 */
public final class FontFamilySpec {
    public final FontSpec[] fonts;

    public FontFamilySpec(FontSpec[] fonts) {
        // Stores the caller's array itself, so later changes to it show here.
        this.fonts = fonts;
    }
}
