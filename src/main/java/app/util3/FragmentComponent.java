package app.util3;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the parts of a client-metrics snapshot while it is built.
 */
public class FragmentComponent {
    /**
     * Final, so callers always add to this same list.
     */
    public final List<Object> batches = new ArrayList<>();
    public Object storeCursor;
    public Object eventCounts;
    public Object label;
}
