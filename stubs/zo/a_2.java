// Stands in for Retrofit's type of a bare response body as the shipped code names it.
package zo;

import java.lang.reflect.Type;

public final class a_2 implements Type {
  @Override
  public String getTypeName() {
    return "okhttp3.ResponseBody";
  }
}
