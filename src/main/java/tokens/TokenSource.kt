package tokens

import android.content.Context
import sessions.SessionRepository
import tokenstore.TokenStore

/**
 * Reads preferences on every access without caching; the result is null when no token is stored.
 */
class TokenSource(val sessionRepository: SessionRepository, val tokenStore: TokenStore) : auth.TokenSource {
    // The token is kept in the device's "auth" preferences.
    override val token: String?
        get() = tokenStore.context.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("token", null)
}
