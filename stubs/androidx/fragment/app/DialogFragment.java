// Stands in for androidx.fragment's DialogFragment (served only as an Android archive): a fragment
// shown as a dialog.
package androidx.fragment.app;

public class DialogFragment extends Fragment {
    public void show(FragmentManager manager, String tag) {
        manager.add(this, tag);
    }
}
