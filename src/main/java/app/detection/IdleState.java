/*
 * Single shared ScanResult for the idle case, holding no data.
 */
package app.detection;

public final class IdleState extends ScanResult {
    public static final IdleState INSTANCE = new IdleState();
}
