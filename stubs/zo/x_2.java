// Stands in for Retrofit's Call as the shipped code names it: n enqueues it with a callback.
package zo;

public interface x_2<T> {
  void n(g_2 callback);
}
