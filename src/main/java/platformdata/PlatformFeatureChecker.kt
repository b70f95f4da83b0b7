/*
 * Keeps an Android context as its only state and declares no methods.
 */
package platformdata

import android.content.Context

class PlatformFeatureChecker(val context: Context)
