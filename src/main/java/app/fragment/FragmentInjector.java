package app.fragment;

/**
 * The fragment component as the serial-entry-pair screen sees it.
 */
public interface FragmentInjector {
}
