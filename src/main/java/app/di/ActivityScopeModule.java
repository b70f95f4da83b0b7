package app.di;

/**
 * Owns the worker factories of the app-level component.
 */
public final class ActivityScopeModule {
  public final AppComponent appComponent;

  public ActivityScopeModule(AppComponent appComponent) {
    // Keeps the app-level component so the factories can reach its bindings.
    this.appComponent = appComponent;
  }
}
