/*
 * Single shared ScanResult for the unknown case, holding no data.
 */
package app.detection;

public final class UnknownState extends ScanResult {
    public static final UnknownState INSTANCE = new UnknownState();
}
