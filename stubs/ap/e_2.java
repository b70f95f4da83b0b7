// Stands in for a merged CameraX callback (e_2); kind 3 passes the take-picture requests' outcome
// to the completer.
package ap;

public final class e_2 implements d8.a_2 {
    private final int kind;
    private final Object owner;
    private final m0.i_2 completer;

    public e_2(int kind, Object owner, m0.i_2 completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(result);
    }

    @Override
    public void onFailure(Throwable error) {
        completer.setException(error);
    }
}
