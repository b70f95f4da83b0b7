package app.hilt.fragment;

/**
 * A Hilt fragment that shows one layout.
 */
public class BaseFragment extends HiltFragmentBase {
    public final int layoutResId;

    /**
     * The layout id is stored as given and not checked.
     */
    public BaseFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }
}
