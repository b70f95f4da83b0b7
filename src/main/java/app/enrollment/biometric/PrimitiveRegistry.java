/*
 * Keeps two process-wide lookups in static maps: MAC key managers by key type string, each with a
 * new-key flag, and primitive factories by the class they produce. The register methods are
 * synchronized, so no other registration can run between the conflict check and the put. Lookups
 * read the concurrent maps without locking and throw GeneralSecurityException when nothing is
 * registered.
 */
package app.enrollment.biometric;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

import app.keymanager.MacKeyManager;
import app.util3.PrimitiveSet;

/**
 * Process-wide registry of key managers (by key type) and primitive factories (by primitive
 * class). Registering the same class again is allowed; another class under a taken name is not.
 */
public final class PrimitiveRegistry {
    private static final ConcurrentHashMap<String, MacKeyManager> keyManagers = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Boolean> newKeyAllowed = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Class, PrimitiveFactory> factories = new ConcurrentHashMap<>();

    private PrimitiveRegistry() {
    }

    public static synchronized void registerKeyManager(MacKeyManager manager, boolean allowNewKeys)
            throws GeneralSecurityException {
        String type = manager.getKeyType();
        MacKeyManager existing = keyManagers.get(type);
        // Managers are compared by kind. Any kind other than 11 yields the AES-CMAC type, so
        // registering kind 10 and then kind 5 throws, while registering kind 10 twice replaces the
        // entry.
        if (existing != null && existing.kind != manager.kind) {
            throw new GeneralSecurityException("another key manager is already registered for " + type);
        }
        keyManagers.put(type, manager);
        // The flag is overwritten on every successful registration, so the allowNewKeys of the
        // last call wins.
        newKeyAllowed.put(type, allowNewKeys);
    }

    public static synchronized void registerPrimitiveFactory(PrimitiveFactory factory)
            throws GeneralSecurityException {
        PrimitiveFactory existing = factories.get(factory.getPrimitiveClass());
        // Factories conflict by runtime class, not by instance, so a new instance of the same
        // class replaces the old one.
        if (existing != null && existing.getClass() != factory.getClass()) {
            throw new GeneralSecurityException("another factory is already registered for "
                    + factory.getPrimitiveClass().getName());
        }
        factories.put(factory.getPrimitiveClass(), factory);
    }

    public static MacKeyManager getKeyManager(String keyType) throws GeneralSecurityException {
        MacKeyManager manager = keyManagers.get(keyType);
        if (manager == null) {
            throw new GeneralSecurityException("no key manager for " + keyType);
        }
        return manager;
    }

    /** Wraps the set into one primitive through the factory registered for its class. */
    public static Object wrap(PrimitiveSet primitiveSet, Class primitiveClass) throws GeneralSecurityException {
        PrimitiveFactory factory = factories.get(primitiveClass);
        if (factory == null) {
            throw new GeneralSecurityException("no factory for " + primitiveClass.getName());
        }
        return factory.createPrimitive(primitiveSet);
    }
}
