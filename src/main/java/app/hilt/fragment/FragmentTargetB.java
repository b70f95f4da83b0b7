package app.hilt.fragment;

/**
 * The second fragment on the variant base.
 */
public final class FragmentTargetB extends VariantHiltFragmentBase {
    public FragmentTargetB(int layoutResId) {
        super(layoutResId, 1);
    }
}
