package persistence;

/**
 * Size limits of the event store: the whole database, and one payload kept inline in its row.
 */
public final class StoreLimits {
    /**
     * 10 MiB is 10,485,760 bytes for the database; 80 KiB is 81,920 bytes inline.
     */
    public static final StoreLimits DEFAULT = new StoreLimits(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxInlineBytes;

    public StoreLimits(long maxStorageBytes, int maxInlineBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlineBytes = maxInlineBytes;
    }
}
