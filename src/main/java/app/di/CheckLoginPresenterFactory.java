/*
 * Only keeps the SwitchingProvider passed to its constructor in a final public field.
 */
package app.di;

public final class CheckLoginPresenterFactory {
  public final SwitchingProvider provider;

  public CheckLoginPresenterFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
