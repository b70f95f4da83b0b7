package exitform;

/**
 * The activity component as the exit-form activity sees it.
 */
public interface ExitFormComponent {
}
