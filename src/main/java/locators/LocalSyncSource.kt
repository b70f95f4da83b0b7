/*
 * Holds an Android Context given at construction; no other behaviour.
 */
package locators

import android.content.Context

class LocalSyncSource(val context: Context)
