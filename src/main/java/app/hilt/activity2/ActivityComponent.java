package app.hilt.activity2;

/**
 * The activity component as the select-subject wrapper activity sees it.
 */
public interface ActivityComponent {
}
