// Stands in for Retrofit's Converter as the shipped code names it.
package zo;

public interface e_2<F, T> {
  T convert(F value) throws java.io.IOException;
}
