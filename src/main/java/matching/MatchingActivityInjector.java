package matching;

/**
 * The activity component as the matching activity sees it.
 */
public interface MatchingActivityInjector {
}
