// Stands in for androidx.fragment's DialogFragment (served only as an Android archive): a fragment
// shown as a dialog; d0(manager, tag) is show as the shipped code names it.
package androidx.fragment.app;

public class DialogFragment extends Fragment {
    public void d0(FragmentManager manager, String tag) {
        manager.add(this, tag);
    }
}
