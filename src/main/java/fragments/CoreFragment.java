package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.r1;

/**
 * The fragment API under the names the shipped code calls: i is getContext, E onGetLayoutInflater,
 * x and y the two onAttach, i0 tells that the attach step of the superclass ran. Android's calls
 * are bridged to them, so overrides of either name are reached.
 */
public abstract class CoreFragment extends Fragment {
    public boolean i0;

    /**
     * Must call the super method, not getContext, which would route back here and recurse forever.
     */
    public Context i() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return i();
    }

    public LayoutInflater E(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    public void x(Activity activity) {
        // Set before super.onAttach, so it is already true if that call throws.
        i0 = true;
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Activity activity) {
        x(activity);
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        y(context);
    }

    @Override
    public r1 getDefaultViewModelProviderFactory() {
        // Throws ClassCastException when the inherited factory is not an r1.
        return (r1) super.getDefaultViewModelProviderFactory();
    }
}
