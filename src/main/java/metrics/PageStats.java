package metrics;

/**
 * Bytes the store uses against the most it may use.
 */
public final class PageStats {
    /**
     * Both in bytes; for example, 3,000 of 10,000 means 30% of the allowance is used.
     */
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public PageStats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
