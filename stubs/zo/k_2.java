// Stands in for Retrofit's CallAdapter as the shipped code names it: g is the response type, d
// adapts a call.
package zo;

import java.lang.reflect.Type;

public interface k_2<R, T> {
  Type g();

  T d(x_2<R> call);
}
