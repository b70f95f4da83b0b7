package runtime;

/**
 * The event store and the uploader that sends what it holds.
 */
public final class StoreHolder {
    /**
     * Both are typed Object; users cast them to the store and uploader they expect.
     */
    public final Object store;
    public final Object uploader;

    public StoreHolder(Object store, Object uploader) {
        this.store = store;
        this.uploader = uploader;
    }
}
