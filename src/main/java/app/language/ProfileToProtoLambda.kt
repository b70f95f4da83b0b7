/*
 * Builds a new user profile from the source data and ignores the stored one, so fields not set
 * here end up at their defaults.
 */
package app.language

import app.biometrics.UserProfile
import app.data.ProfileData

class ProfileToProtoLambda(private val source: ProfileData) {
    // Replaces the stored profile with one built from the source data.
    suspend operator fun invoke(profile: UserProfile): UserProfile {
        val builder = UserProfile.newBuilder()
        builder.setId(this.source.id)
        builder.setMode(this.source.mode)
        builder.setState(this.source.state)
        builder.setTitle(this.source.title)
        builder.setLevel(this.source.level)
        val label = this.source.label
        // A null label is never passed to the setter and leaves the label unset.
        if (label != null) {
            builder.setLabel(label)
        }
        return builder.build() as UserProfile
    }
}
