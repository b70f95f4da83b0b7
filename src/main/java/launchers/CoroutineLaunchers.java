package launchers;

/**
 * Base of the consent option tokens; each instance is a distinct token.
 */
public class CoroutineLaunchers {
}
