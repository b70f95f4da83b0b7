// Stands in for hilt-android's FragmentContextWrapper as the shipped code names it.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class l_2 extends ViewComponentManager.FragmentContextWrapper {
  public l_2(Context base, Fragment fragment) {
    super(base, fragment);
  }

  public l_2(LayoutInflater baseInflater, Fragment fragment) {
    super(baseInflater, fragment);
  }
}
