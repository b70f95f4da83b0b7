package app.hilt.activity;

/**
 * The activity component as the alert activity sees it.
 */
public interface AlertComponent {
}
