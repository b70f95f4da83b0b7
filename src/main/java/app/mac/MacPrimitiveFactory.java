/*
 * Factory registered for the MAC primitive type; it wraps a set of keyed primitives in a
 * MacWrapper. Its logger is also used by MacWrapper to report keys that match a tag prefix but
 * fail verification.
 */
package app.mac;

import java.util.logging.Logger;

import app.enrollment.biometric.MacPrimitive;
import app.enrollment.biometric.PrimitiveFactory;

import app.util3.PrimitiveSet;

public final class MacPrimitiveFactory implements PrimitiveFactory {

    public static final Logger logger = Logger.getLogger(MacPrimitiveFactory.class.getName());

    @Override
    public Class getPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override
    public Object createPrimitive(PrimitiveSet primitiveSet) {
        return new MacWrapper(primitiveSet);
    }

    @Override
    public Class getKeyClass() {
        // Returns the same class as getPrimitiveClass.
        return MacPrimitive.class;
    }
}
