// Stands in for the shipped app's fragment-component builder entry point of its activity component:
// builds a new fragment component for one fragment.
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import app.di.ApplicationComponent;
import app.di.FragmentComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface i_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  @Override
  default FragmentComponentBuilder fragmentComponentBuilder() {
    final ApplicationComponent activityComponent = (ApplicationComponent) this;
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public Object build() {
        if (fragment == null) {
          throw new IllegalStateException("no fragment given");
        }
        return new FragmentComponent(activityComponent.appComponent, activityComponent);
      }
    };
  }
}
