/*
 * Registers the MAC key managers and the MAC primitive factory with PrimitiveRegistry when the
 * class is first loaded. The key managers are registered before the factory.
 */
package app.mac;

import java.security.GeneralSecurityException;

import app.enrollment.biometric.PrimitiveRegistry;

import app.keymanager.MacKeyManager;

import app.proto.ConfigMessage;

public abstract class RegistryInit {
    static {
        MacKeyManager hmacKeyManager = new MacKeyManager(11);
        int fieldNumber = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerPrimitives();
        } catch (GeneralSecurityException e) {
            // A registration failure is rethrown as ExceptionInInitializerError, so loading this
            // class fails and later uses get NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Can be called directly as well; it registers two MacKeyManager instances, built with 11 and
     * 10, before the factory.
     */
    public static void registerPrimitives() throws GeneralSecurityException {
        PrimitiveRegistry.registerKeyManager(new MacKeyManager(11), true);
        PrimitiveRegistry.registerKeyManager(new MacKeyManager(10), true);
        PrimitiveRegistry.registerPrimitiveFactory(new MacPrimitiveFactory());
    }
}
