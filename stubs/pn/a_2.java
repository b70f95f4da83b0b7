// Stands in for Dagger's Provider as the shipped code names it.
package pn;

public interface a_2<T> {
  T get();
}
