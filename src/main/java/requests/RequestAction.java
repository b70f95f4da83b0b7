package requests;

/**
 * The action a client-API request asks for; each action is one shared instance.
 */
public interface RequestAction {
}
