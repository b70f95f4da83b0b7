package app.di;

/**
 * Holds one shared SwitchingProvider; the field is final, so it is fixed at construction.
 */
public final class SingleProviderB {
  public final SwitchingProvider provider;

  public SingleProviderB(SwitchingProvider provider) {
    this.provider = provider;
  }
}
