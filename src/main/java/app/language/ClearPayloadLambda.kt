/*
 * Produces an empty user profile by copying the given one into a builder and clearing every field.
 */
package app.language

import app.biometrics.UserProfile
import app.biometrics.UserProfileBuilder
import com.google.protobuf.MessageLite

class ClearPayloadLambda {
    suspend operator fun invoke(payload: UserProfile): MessageLite {
        val builder = payload.toBuilder() as UserProfileBuilder
        builder.clear()
        return builder.build()
    }
}
