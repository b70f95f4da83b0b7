/*
 * Two shared instances, ACTIVE and INACTIVE, built through BaseResultState's constructor.
 */
package app.result;

public final class ExtendedResultState extends BaseResultState {
    public static final ExtendedResultState ACTIVE = new ExtendedResultState();
    public static final ExtendedResultState INACTIVE = new ExtendedResultState();
}
