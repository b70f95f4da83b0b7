package app.fingerprint.ui;

/**
 * The activity component as the collect-fingerprints activity sees it.
 */
public interface CollectFingerprintsActivityInjector {
}
