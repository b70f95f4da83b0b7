// Stands in for androidx Fragment (served only as an Android archive): a screen part hosted by an activity.
package androidx.fragment.app;

public class Fragment {
    /** The fragment's root view (k0 as the shipped code names it). */
    public android.view.View k0;

    public Fragment() {
    }
}
