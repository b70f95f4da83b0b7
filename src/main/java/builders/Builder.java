package builders;

/**
 * Holds one value while a message is built.
 */
public final class Builder {
    public final int kind;
    /**
     * kind is fixed, while value starts null and may be replaced any number of times.
     */
    public Object value;

    public Builder(int kind) {
        this.kind = kind;
    }
}
