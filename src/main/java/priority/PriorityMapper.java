package priority;

/**
 * The number that stands for a priority in the store.
 */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    /**
     * Uses the ordinal, so reordering SendPriority changes the stored values.
     */
    public static int toValue(SendPriority priority) {
        return priority.ordinal();
    }
}
