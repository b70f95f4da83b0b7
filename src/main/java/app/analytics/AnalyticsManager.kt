/*
 * Keeps the context it was built with and declares nothing else.
 */
package app.analytics

import android.content.Context

class AnalyticsManager(val context: Context)
