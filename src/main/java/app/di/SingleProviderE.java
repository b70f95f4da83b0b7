package app.di;

/**
 * Holds one shared SwitchingProvider; the field is final, so it is fixed at construction.
 */
public final class SingleProviderE {
  public final SwitchingProvider provider;

  public SingleProviderE(SwitchingProvider provider) {
    this.provider = provider;
  }
}
