/*
 * Stores the SwitchingProvider given to its constructor as a final public field.
 */
package app.di;

public final class LibRenraniaPresenterFactory {
  public final SwitchingProvider provider;

  public LibRenraniaPresenterFactory(SwitchingProvider provider) {
    this.provider = provider;
  }
}
