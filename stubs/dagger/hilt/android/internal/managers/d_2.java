// Stands in for the shipped app's retained-component builder entry point of its singleton
// component: builds a new retained component from this one.
package dagger.hilt.android.internal.managers;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
  @Override
  default ActivityRetainedComponentBuilder retainedComponentBuilder() {
    final AppComponent appComponent = (AppComponent) this;
    return () -> new ActivityRetainedComponent(appComponent);
  }
}
