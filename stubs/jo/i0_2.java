// Stands in for OkHttp's byte-order-mark aware reader as the shipped code names it.
package jo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reads no byte-order mark; OkHttp's reader uses one to pick the charset.
 */
public final class i0_2 extends InputStreamReader {
  public i0_2(InputStream source, Charset charset) {
    super(source, charset);
  }
}
