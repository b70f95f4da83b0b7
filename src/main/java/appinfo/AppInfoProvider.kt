/*
 * Wraps a Context and exposes it as a read-only property.
 */
package appinfo

import android.content.Context

class AppInfoProvider(val context: Context)
