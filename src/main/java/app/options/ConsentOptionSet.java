package app.options;

import launchers.CoroutineLaunchers;

/**
 * Four shared CoroutineLaunchers instances, FIRST to FOURTH. The class adds no fields, so they
 * differ only by identity and compare with ==.
 */
public final class ConsentOptionSet extends CoroutineLaunchers {
    public static final ConsentOptionSet FIRST = new ConsentOptionSet();
    public static final ConsentOptionSet SECOND = new ConsentOptionSet();
    public static final ConsentOptionSet THIRD = new ConsentOptionSet();
    public static final ConsentOptionSet FOURTH = new ConsentOptionSet();
}
