package app.di;

/**
 * Holds one shared SwitchingProvider; the field is final, so it is fixed at construction.
 */
public final class SingleProviderC {
  public final SwitchingProvider provider;

  public SingleProviderC(SwitchingProvider provider) {
    this.provider = provider;
  }
}
