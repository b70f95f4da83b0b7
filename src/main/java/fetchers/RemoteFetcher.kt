/*
 * Holds the context, identity source, dependency wrapper and dispatcher that remote fetching works
 * with.
 */
package fetchers

import android.content.Context
import identity.IdentitySource
import kotlinx.coroutines.CoroutineDispatcher
import support.DependencyWrapper

class RemoteFetcher(
    val context: Context,
    val identitySource: IdentitySource,
    val wrapper: DependencyWrapper,
    val dispatcher: CoroutineDispatcher,
)
