/*
 * ScanResult for a scan in progress, carrying a bad-scan count; two instances are equal exactly
 * when their counts match.
 */
package app.detection;

public final class ScanningState extends ScanResult {
    public final int numberOfBadScans;

    public ScanningState(int numberOfBadScans) {
        this.numberOfBadScans = numberOfBadScans;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanningState)) {
            return false;
        }
        return this.numberOfBadScans == ((ScanningState) obj).numberOfBadScans;
    }

    @Override
    public final int hashCode() {
        // The count is the hash, keeping hashCode consistent with equals.
        return this.numberOfBadScans;
    }

    @Override
    public final String toString() {
        // A count of 2 prints as Scanning(numberOfBadScans=2).
        StringBuilder sb = new StringBuilder("Scanning(numberOfBadScans=");
        sb.append(this.numberOfBadScans);
        sb.append(")");
        return sb.toString();
    }
}
