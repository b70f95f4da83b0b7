package app.language

import app.biometrics.ProfileEntry
import app.biometrics.ProfileEntryBuilder
import com.google.protobuf.o0

/**
 * Produces an empty ProfileEntry; none of the incoming entry's fields survive.
 */
class ClearEntryLambda {
    suspend operator fun invoke(entry: ProfileEntry): o0 {
        val builder = entry.toBuilder() as ProfileEntryBuilder
        builder.clear()
        return builder.build()
    }
}
