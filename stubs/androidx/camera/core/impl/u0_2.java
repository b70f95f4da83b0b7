// Stands in for CameraX's OptionsBundle as the shipped code names it: a fixed set of options;
// c is the empty one, a copies another config.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class u0_2 implements c0_2 {
  public static final u0_2 c = new u0_2(new LinkedHashMap<>(), new LinkedHashMap<>());

  final Map<c_2, Object> values;
  final Map<c_2, Integer> priorities;

  u0_2(Map<c_2, Object> values, Map<c_2, Integer> priorities) {
    this.values = values;
    this.priorities = priorities;
  }

  public static u0_2 a(c0_2 config) {
    if (config.getClass() == u0_2.class) {
      return (u0_2) config;
    }
    Map<c_2, Object> values = new LinkedHashMap<>();
    Map<c_2, Integer> priorities = new LinkedHashMap<>();
    for (c_2 option : config.z()) {
      values.put(option, config.w(option));
      priorities.put(option, config.N(option));
    }
    return new u0_2(values, priorities);
  }

  @Override
  public Set<c_2> z() {
    return Collections.unmodifiableSet(values.keySet());
  }

  @Override
  public Object w(c_2 option) {
    if (!values.containsKey(option)) {
      throw new IllegalArgumentException("Option does not exist: " + option);
    }
    return values.get(option);
  }

  @Override
  public Object O(c_2 option, Object defaultValue) {
    return values.containsKey(option) ? values.get(option) : defaultValue;
  }

  @Override
  public int N(c_2 option) {
    if (!priorities.containsKey(option)) {
      throw new IllegalArgumentException("Option does not exist: " + option);
    }
    return priorities.get(option);
  }

  @Override
  public boolean g(c_2 option) {
    return values.containsKey(option);
  }
}
