/*
 * Ignores the incoming entry and returns an entry that AppGlobals.toProfileEntry derives from the
 * injected configuration.
 */
package app.language

import app.biometrics.ProfileEntry
import app.core.AppGlobals
import app.data.AppConfig
import com.google.protobuf.MessageLite

class LoadConfigLambda(private val config: AppConfig) {
    suspend operator fun invoke(entry: ProfileEntry): MessageLite {
        return AppGlobals.toProfileEntry(this.config)
    }
}
