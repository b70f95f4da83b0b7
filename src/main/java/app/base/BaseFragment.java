package app.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's Hilt fragments; mCalled tells that the attach step of the superclass ran.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Public and writable, so any subclass or caller can change it.
     */
    public boolean mCalled;
}
