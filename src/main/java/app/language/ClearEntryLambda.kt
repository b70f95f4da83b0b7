/*
 * Produces an empty profile entry by copying the given one into a builder and clearing every
 * field.
 */
package app.language

import app.biometrics.ProfileEntry
import app.biometrics.ProfileEntryBuilder
import com.google.protobuf.MessageLite

class ClearEntryLambda {
    suspend operator fun invoke(entry: ProfileEntry): MessageLite {
        val builder = entry.toBuilder() as ProfileEntryBuilder
        builder.clear()
        return builder.build()
    }
}
