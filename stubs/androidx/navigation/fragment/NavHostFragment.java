// Stands in for navigation-fragment's NavHostFragment (served only as an Android archive): the
// fragment that hosts a navigation graph. The graph id, private there, is read and set here.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;

public class NavHostFragment extends Fragment {
  public int graphId;
}
