/*
 * Holds a biometric delegate and a managed scope; it has no behaviour.
 */
package u7

import app.enrollment.biometric.BiometricDelegate
import scopes.ManagedScope

class Wrapper(val delegate: BiometricDelegate, val scope: ManagedScope)
