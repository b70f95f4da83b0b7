/*
 * Holds an API client, a session client, request and response mappers, and a token source as
 * read-only properties.
 */
package auth

import api.ApiClient
import mappers.RequestMapper
import mappers.ResponseMapper
import session.AuthSessionClient
import tokens.TokenSource

class AuthManager(
    val apiClient: ApiClient,
    val sessionClient: AuthSessionClient,
    val requestMapper: RequestMapper,
    val responseMapper: ResponseMapper,
    val tokenSource: TokenSource,
)
