package app.data

/**
 * The user profile as the app holds it; ProfileToProtoLambda stores it as a UserProfile.
 */
data class ProfileData(
    val id: String,
    val mode: String,
    val state: String,
    val title: String,
    val level: String,
    val label: String?,
)
