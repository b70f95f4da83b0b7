// Stands in for the shipped app's activity-component builder entry point of its retained
// component: builds a new activity component for one activity.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.di.ActivityRetainedComponent;
import app.di.ApplicationComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
  @Override
  default ActivityComponentBuilder activityComponentBuilder() {
    final ActivityRetainedComponent retained = (ActivityRetainedComponent) this;
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public Object build() {
        if (activity == null) {
          throw new IllegalStateException("no activity given");
        }
        return new ApplicationComponent(retained.appComponent, retained);
      }
    };
  }
}
