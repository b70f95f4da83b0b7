package connect;

/**
 * The activity component as the connect-scanner activity sees it.
 */
public interface ConnectScannerActivityInjector {
}
