package checklogin;

/**
 * The activity component as the check-login activity sees it.
 */
public interface CheckLoginComponent {
}
