/*
 * Holds the app component and one provider of ClosableRegistry objects. The provider is created in
 * the constructor, so it exists before any caller asks for it.
 */
package app.di;

import app.components.ComponentHolder;
import app.inject.InstanceProvider;
import app.retained.RetainedEntryPoint;
import app.scoping.SingleCachingProvider;

public final class ActivityRetainedComponent implements RetainedEntryPoint,
    dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.f_2, ComponentHolder {
  public final ActivityRetainedComponent activityRetainedComponentImpl = this;

  public final AppComponent appComponent;

  public InstanceProvider closableRegistryProvider;

  public ActivityRetainedComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
    // ActivityRetainedFactory returns a new registry on each get. How often get reaches it depends
    // on the SingleCachingProvider wrapper.
    closableRegistryProvider = SingleCachingProvider.wrap(new ActivityRetainedFactory());
  }
}
