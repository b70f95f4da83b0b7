/*
 * Holds an Android Context given at construction, with no behaviour.
 */
package hc

import android.content.Context

class SetupConfig(val context: Context)
