package app.enrollment.biometric;

import java.security.GeneralSecurityException;

import app.util3.PrimitiveSet;

/**
 * Wraps a set of primitives of one class into a single primitive of that class.
 */
public interface PrimitiveFactory {
    /**
     * The key this factory is registered and looked up under in PrimitiveRegistry.
     */
    Class getPrimitiveClass();

    Object createPrimitive(PrimitiveSet primitiveSet) throws GeneralSecurityException;

    Class getKeyClass();
}
