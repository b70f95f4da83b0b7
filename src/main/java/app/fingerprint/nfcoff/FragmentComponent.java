package app.fingerprint.nfcoff;

/**
 * The fragment component as the NFC-off screen sees it.
 */
public interface FragmentComponent {
}
