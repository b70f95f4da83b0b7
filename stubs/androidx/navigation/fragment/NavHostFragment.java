// Stands in for navigation-fragment's NavHostFragment (served only as an Android archive): the
// fragment that hosts a navigation graph. The graph id, private there, is read and set here; the
// controller (DeferredAction 4) is made when first asked for and tagged on the fragment's view.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.renrania.id.R;

import navigation.NavController;
import state.DeferredAction;

public class NavHostFragment extends Fragment {
  public int graphId;
  private NavController navController;

  /** A host that starts at the start destination of the graph graphResId. */
  public static NavHostFragment create(int graphResId) {
    Bundle args = new Bundle();
    args.putInt("android-support-nav:fragment:graphId", graphResId);
    NavHostFragment fragment = new NavHostFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public final NavController getNavController() {
    if (navController == null) {
      navController = (NavController) new DeferredAction(this, 4).invoke();
    }
    return navController;
  }

  /** The host's view: the container, under the host's id, that its destinations are shown in. */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentContainerView view = new FragmentContainerView(inflater.getContext());
    view.setId(getId());
    return view;
  }

  @Override
  public void performCreateView(View view) {
    super.performCreateView(view);
    view.setTag(R.id.nav_controller_view_tag, getNavController());
  }
}
