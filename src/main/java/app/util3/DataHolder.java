package app.util3;

/**
 * Holds two related objects, such as a local source and its remote side.
 */
public final class DataHolder {
    public Object primary;
    public Object secondary;
    public Object first;
    public Object second;

    public DataHolder(Object primary) {
        // With only a primary given, secondary starts as null.
        this(primary, null);
    }

    public DataHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // The licence slot: the local licence source that the face configuration reads and clears.
    public Object getLicenseBlock() {
        // Returns the primary object itself.
        return primary;
    }
}
