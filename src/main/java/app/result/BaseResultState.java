/*
 * Abstract state type whose constructor always passes 0 to BaseState.
 */
package app.result;

public abstract class BaseResultState extends common.BaseState {
    protected BaseResultState() {
        super(0);
    }
}
