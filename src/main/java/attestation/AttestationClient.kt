/*
 * Holds a processing helper, a core repository, a token source, a preference store, request
 * headers and an integrity token provider as read-only properties.
 */
package attestation

import app.misc.ProcessingHelper
import core.CoreRepository
import integrity.RequestHeaders
import playintegrity.IntegrityTokenProvider
import store.PreferenceStore
import tokens.TokenSource

class AttestationClient(
    val helper: ProcessingHelper,
    val coreRepository: CoreRepository,
    val tokenSource: TokenSource,
    val preferenceStore: PreferenceStore,
    val headers: RequestHeaders,
    val tokenProvider: IntegrityTokenProvider,
)
