// Stands in for Room's multi-instance invalidation callback (served only as an Android archive):
// b.k holds this instance's observers.
package androidx.room;

import java.util.LinkedHashMap;
import java.util.Map;

public class b0_2 {
    public final Tracker b = new Tracker();

    public static final class Tracker {
        /** Observer map, also its lock. */
        public final Map<u_2, v_2> k = new LinkedHashMap<>();
    }
}
