// The app's project-observing use case: the sync completable (um.b_2 kind 4) takes it as its source.
package zm;

/**
 * Holds no state or members, so instances differ only by identity.
 */
public class f_2 {
}
