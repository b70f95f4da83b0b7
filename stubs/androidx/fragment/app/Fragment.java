// Stands in for androidx Fragment (served only as an Android archive): a screen part hosted by an activity.
package androidx.fragment.app;

public class Fragment {
    public Fragment() {
    }
}
