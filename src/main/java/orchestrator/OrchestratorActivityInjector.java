package orchestrator;

/**
 * The activity component as the fingerprint orchestrator activity sees it.
 */
public interface OrchestratorActivityInjector {
}
