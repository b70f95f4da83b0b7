/*
 * Keeps the SwitchingProvider given at construction in a final field, and nothing else.
 */
package app.di;

public final class CommCarePresenterFactory {
  public final SwitchingProvider provider;

  public CommCarePresenterFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
