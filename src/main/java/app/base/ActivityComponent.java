package app.base;

/**
 * The activity component as the setup wrapper activity sees it.
 */
public interface ActivityComponent {
}
