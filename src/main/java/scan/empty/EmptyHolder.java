/*
 * An empty abstract class: it has no members and cannot be instantiated.
 */
package scan.empty;

public abstract class EmptyHolder {}
