package app.hilt.fragment;

/**
 * The second fragment on the variant base.
 */
public final class SecondaryVariantFragment extends VariantHiltFragmentBase {
    public SecondaryVariantFragment(int layoutResId) {
        // Passes 1 as the second argument, where PrimaryVariantFragment passes 0.
        super(layoutResId, 1);
    }
}
