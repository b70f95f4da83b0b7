package app.hilt.fragment;

/**
 * The first fragment on the variant base.
 */
public final class PrimaryVariantFragment extends VariantHiltFragmentBase {
    public PrimaryVariantFragment(int layoutResId) {
        // Passes 0 as the second argument, where SecondaryVariantFragment passes 1.
        super(layoutResId, 0);
    }
}
