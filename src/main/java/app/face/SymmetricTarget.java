/*
 * Wraps one float as a value object whose equality and hash are defined by the float's bits.
 */
package app.face;

public final class SymmetricTarget {
    public final float value;
    public SymmetricTarget(float value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SymmetricTarget) {
            // Float.compare makes NaN equal NaN and tells 0.0f apart from -0.0f, unlike ==.
            return Float.compare(this.value, ((SymmetricTarget) obj).value) == 0;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Matches equals: floatToIntBits gives equal floats under Float.compare the same hash.
        return Float.floatToIntBits(this.value);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SymmetricTarget(value=" + this.value + ")";
    }
}
