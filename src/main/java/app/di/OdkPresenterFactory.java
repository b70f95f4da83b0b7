/*
 * Nothing but a holder for the SwitchingProvider passed in at construction.
 */
package app.di;

public final class OdkPresenterFactory {
  public final SwitchingProvider provider;

  public OdkPresenterFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
