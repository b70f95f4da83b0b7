// Stands in for CameraX's ImmediateFuture.ImmediateFailedFuture (h_2): a future already failed.
package z;

public final class h_2 extends j6.a_2 {
    public h_2(Throwable error) {
        fail(error);
    }
}
