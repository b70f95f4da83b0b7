package app.hilt.fragment2;

/**
 * The fragment component as the OTA-failed screen sees it.
 */
public interface FragmentComponent {
}
