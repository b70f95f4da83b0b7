package app.defaults;

/**
 * Common supertype of the shared singletons SharedTypeOne and SharedTypeTwo.
 */
public abstract class SharedType {
}
