// Stands in for hilt-android's FragmentComponentManager: builds the fragment's component from its
// activity's component, once the fragment is attached.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
  public interface FragmentComponentBuilderEntryPoint {
    FragmentComponentBuilder fragmentComponentBuilder();
  }

  private Object component;
  protected final Fragment fragment;

  public FragmentComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public synchronized Object generatedComponent() {
    if (component == null) {
      component = createComponent();
    }
    return component;
  }

  protected Object createComponent() {
    Activity activity = fragment.getActivity();
    if (activity == null) {
      throw new NullPointerException("fragment has no activity yet");
    }
    if (!(activity instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(activity.getClass() + " has no component for its fragments");
    }
    return EntryPoints.get(activity, FragmentComponentBuilderEntryPoint.class)
        .fragmentComponentBuilder()
        .fragment(fragment)
        .build();
  }

  public static Context findActivity(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }
}
