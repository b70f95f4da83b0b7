/*
 * Holds one Android Context in a read-only property, set at construction.
 */
package app.shared

import android.content.Context

class SharedResource(val context: Context)
