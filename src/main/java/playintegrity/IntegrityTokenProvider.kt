/*
 * Pairs a Play Integrity manager with the coroutine dispatcher it is given; no methods.
 */
package playintegrity

import com.google.android.play.core.integrity.IntegrityManager
import kotlinx.coroutines.CoroutineDispatcher

class IntegrityTokenProvider(val integrityManager: IntegrityManager, val dispatcher: CoroutineDispatcher)
