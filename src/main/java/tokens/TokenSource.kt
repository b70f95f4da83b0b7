package tokens

import sessions.SessionRepository
import tokenstore.TokenStore

class TokenSource(val sessionRepository: SessionRepository, val tokenStore: TokenStore)
