/*
 * Hands out objects by kind and id. Every get() creates a new provider or factory object and keeps
 * nothing between calls.
 */
package app.di;

import app.inject.InstanceProvider;
import app.viewmodel2.ViewModelEntryPoint;

import hm.ComponentHolder;

/**
 * Provider of the activity and ViewModel components: kind 0 builds the activity-scoped
 * presenter factories, any other kind the ViewModels, picked by id.
 */
public final class SwitchingProvider implements InstanceProvider {
  public final AppComponent appComponent;
  public final ComponentHolder activityComponent;
  public final int id;
  public final int kind;

  public SwitchingProvider(AppComponent appComponent, ComponentHolder activityComponent, int id,
      int kind) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.id = id;
    this.kind = kind;
  }

  @Override
  public Object get() {
    if (kind != 0) {
      // The id is passed on unchanged. Under a nonzero kind it is interpreted by
      // ViewModelProvider, not by the cases below.
      return new ViewModelProvider(appComponent, activityComponent, id, kind).get();
    }
    // For example, kind 0 with id 2 returns a new OdkPresenterFactory holding this provider, and
    // kind 0 with id 4 throws AssertionError(4).
    switch (id) {
      case 0:
        return new CommCarePresenterFactory(this);
      case 1:
        return new LibRenraniaPresenterFactory(this);
      case 2:
        return new OdkPresenterFactory(this);
      case 3:
        return new CheckLoginPresenterFactory(this);
      default:
        throw new AssertionError(id);
    }
  }
}
