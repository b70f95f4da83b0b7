/*
 * Four shared state instances, ALPHA to DELTA, each built by passing 0 to BaseState.
 */
package app.result;

public final class ResultState extends common.BaseState {
    public static final ResultState ALPHA = new ResultState();
    public static final ResultState BETA = new ResultState();
    public static final ResultState GAMMA = new ResultState();
    public static final ResultState DELTA = new ResultState();

    protected ResultState() {
        super(0);
    }
}
