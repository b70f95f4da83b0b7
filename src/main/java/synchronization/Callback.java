package synchronization;

/**
 * A unit of work run under the store's guard.
 */
public interface Callback {
    /**
     * The return is untyped; each implementation decides what, if anything, its result means.
     */
    Object storeEvent();
}
