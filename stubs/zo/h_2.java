// Stands in for Retrofit's call-backed future as the shipped code names it: cancelling it
// forgets the call.
package zo;

import java.util.concurrent.CompletableFuture;

/**
 * Cancel is not overridden, so the call keeps running; Retrofit's future cancels it.
 */
public final class h_2 extends CompletableFuture<Object> {
  public final x_2 call;

  public h_2(x_2 call) {
    this.call = call;
  }
}
