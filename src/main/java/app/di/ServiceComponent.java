/*
 * Service injector that keeps only the app component passed to its constructor and declares
 * nothing else.
 */
package app.di;

import app.components.ComponentHolder;
import app.injection.ServiceInjector;

public final class ServiceComponent implements ServiceInjector,
    ComponentHolder {
  public final AppComponent appComponent;

  public ServiceComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
