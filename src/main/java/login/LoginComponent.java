package login;

/**
 * The activity component as the login activity sees it.
 */
public interface LoginComponent {
}
