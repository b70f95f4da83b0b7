package orchestrator;

/**
 * The activity component as the orchestrator activity sees it.
 */
public interface OrchestratorComponent {
}
