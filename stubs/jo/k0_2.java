// Stands in for OkHttp's ResponseBody as the shipped code names it: a holds the character reader
// once opened, h() the bytes, c() the content type.
package jo;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;

public class k0_2 implements Closeable {
  public Reader a;
  private final ContentType contentType;
  private final InputStream source;

  public k0_2(String charset, byte[] bytes) {
    this.contentType = charset == null ? null : new ContentType(Charset.forName(charset));
    this.source = new ByteArrayInputStream(bytes);
  }

  public InputStream h() {
    return source;
  }

  public ContentType c() {
    return contentType;
  }

  @Override
  public void close() {
    try {
      if (a != null) {
        a.close();
      }
      source.close();
    } catch (IOException ignored) {
    }
  }

  public static final class ContentType {
    private final Charset charset;

    ContentType(Charset charset) {
      this.charset = charset;
    }

    public Charset a(Charset defaultValue) {
      return charset == null ? defaultValue : charset;
    }
  }
}
