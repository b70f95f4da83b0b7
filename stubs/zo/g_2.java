// Stands in for Retrofit's future callback as the shipped code names it: a completes the future
// with the response, b fails it.
package zo;

public final class g_2 {
  public final int kind;
  public final Object adapter;
  public final h_2 future;

  public g_2(int kind, Object adapter, h_2 future) {
    this.kind = kind;
    this.adapter = adapter;
    this.future = future;
  }

  public void a(Object response) {
    future.complete(response);
  }

  public void b(Throwable failure) {
    future.completeExceptionally(failure);
  }
}
