// Stands in for a merged camera-lifecycle callback (x_2); kind 9 completes the provider's
// initialisation completer with the CameraX initialisation's outcome.
package m3;

public final class x_2 implements d8.a_2 {
    private final Object provider;
    private final m0.i_2 completer;
    private final Object camera;
    private final int kind;

    public x_2(Object provider, m0.i_2 completer, Object camera, int kind) {
        this.provider = provider;
        this.completer = completer;
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable error) {
        completer.setException(error);
    }
}
