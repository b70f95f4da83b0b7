package codec;

/**
 * The name of a payload's encoding, such as "proto" or "json".
 */
public final class Encoding {
    public final String a;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && a.equals(((Encoding) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
