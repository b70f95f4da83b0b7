// Stands in for hilt-android's FragmentComponentManager as the shipped code names it: b is
// findActivity.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class h_2 extends FragmentComponentManager {
  public h_2(Fragment fragment) {
    super(fragment);
  }

  public static Context b(Context context) {
    return findActivity(context);
  }
}
