// Stands in for androidx's merged saved-state provider d_2 (served only as an Android archive):
// kind 3 saves a NavController's state, kind 4 the graph id of a NavHostFragment.
package androidx.activity;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import navigation.NavController;

public final class d_2 implements SavedStateRegistry.SavedStateProvider {
  private final Object target;
  private final int kind;

  public d_2(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Bundle saveState() {
    if (kind == 3) {
      Bundle state = ((NavController) target).saveState();
      return state != null ? state : new Bundle();
    }
    int graphId = ((NavHostFragment) target).graphId;
    Bundle bundle = new Bundle();
    if (graphId != 0) {
      bundle.putInt("android-support-nav:fragment:graphId", graphId);
    }
    return bundle;
  }
}
