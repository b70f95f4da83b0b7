// Stands in for datatransport's LogEventDropped.Reason (c_2), whose values the app keeps as
// metrics.DropReason.
package e4;

import metrics.DropReason;

public final class c_2 {
    public static final DropReason INVALID_PAYLOD = DropReason.INVALID_PAYLOD;

    private c_2() {
    }
}
