package app.collections;

import java.util.LinkedHashMap;

/**
 * Collects the entries of a map of known size.
 */
public final class KeyedMapBuilder {
  public final LinkedHashMap map;

  public KeyedMapBuilder(int size) {
    // The capacity leaves room under the 0.75 load factor: 12 entries give 17, so there is no
    // rehash.
    this.map = new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f));
  }
}
