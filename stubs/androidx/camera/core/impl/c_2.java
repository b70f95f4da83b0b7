// Stands in for CameraX's Config.Option (obfuscated): a config key, named by its id, with the class
// of its value. Options compare by id.
package androidx.camera.core.impl;

public final class c_2 implements Comparable<c_2> {
    public final String id;
    public final Class<?> valueClass;

    private c_2(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    public static c_2 a(String id, Class<?> valueClass) {
        return new c_2(id, valueClass);
    }

    @Override
    public int compareTo(c_2 other) {
        return id.compareTo(other.id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).id.equals(id) && ((c_2) other).valueClass == valueClass;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
