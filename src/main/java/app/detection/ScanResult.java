package app.detection;

/**
 * The finger-detection states: idle, scanning, not detected, unknown.
 */
public abstract class ScanResult {
}
