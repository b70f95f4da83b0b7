package app.fragment2;

/**
 * The fragment component as the scanner fragment sees it.
 */
public interface ScannerFragmentInjector {
}
