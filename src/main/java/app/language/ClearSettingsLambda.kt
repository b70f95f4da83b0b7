/*
 * Produces empty settings by copying the given ones into a builder and clearing every field.
 */
package app.language

import app.biometrics.Settings
import app.biometrics.SettingsBuilder
import com.google.protobuf.MessageLite

class ClearSettingsLambda {
    suspend operator fun invoke(settings: Settings): MessageLite {
        val builder = settings.toBuilder() as SettingsBuilder
        builder.clear()
        return builder.build()
    }
}
