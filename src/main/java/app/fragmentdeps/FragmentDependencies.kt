/*
 * Holds the shared resource, preference store, default config, options and Android context
 * together as one value.
 */
package app.fragmentdeps

import android.content.Context
import app.defaults.DefaultConfig
import app.defaults.DefaultOptions
import app.shared.SharedResource
import preferences.PrefsStore

class FragmentDependencies(
    val sharedResource: SharedResource,
    val prefsStore: PrefsStore,
    val config: DefaultConfig,
    val options: DefaultOptions,
    val context: Context,
)
