/*
 * ScanResult for a scan with nothing detected, carrying a bad-scan count; two instances are equal
 * exactly when their counts match.
 */
package app.detection;

public final class NotDetectedState extends ScanResult {
    public final int numberOfBadScans;

    public NotDetectedState(int numberOfBadScans) {
        this.numberOfBadScans = numberOfBadScans;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotDetectedState)) {
            return false;
        }
        return this.numberOfBadScans == ((NotDetectedState) obj).numberOfBadScans;
    }

    @Override
    public final int hashCode() {
        // The count is the hash, so equal counts give equal hashes as equals requires.
        return this.numberOfBadScans;
    }

    @Override
    public final String toString() {
        // A count of 3 prints as NotDetected(numberOfBadScans=3).
        StringBuilder sb = new StringBuilder("NotDetected(numberOfBadScans=");
        sb.append(this.numberOfBadScans);
        sb.append(")");
        return sb.toString();
    }
}
