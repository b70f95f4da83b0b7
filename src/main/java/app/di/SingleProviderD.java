package app.di;

/**
 * Holds one shared SwitchingProvider; the field is final, so it is fixed at construction.
 */
public final class SingleProviderD {
  public final SwitchingProvider provider;

  public SingleProviderD(SwitchingProvider provider) {
    this.provider = provider;
  }
}
