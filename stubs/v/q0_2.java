// Stands in for CameraX's merged runnable q0_2; kind 0 cancels the future it holds.
package v;

import j6.a_2;

public final class q0_2 implements Runnable {
    private final a_2 future;
    private final int kind;

    public q0_2(a_2 future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Ignores kind, so every kind cancels the future.
        future.cancel(true);
    }
}
