package app.language

import app.biometrics.UserProfile
import app.biometrics.UserProfileBuilder
import com.google.protobuf.o0

/**
 * Produces an empty UserProfile; the incoming payload only supplies the builder type.
 */
class ClearPayloadLambda {
    suspend operator fun invoke(payload: UserProfile): o0 {
        val builder = payload.toBuilder() as UserProfileBuilder
        builder.clear()
        return builder.build()
    }
}
