/*
 * Holds an Android Context given at construction; no other behaviour.
 */
package localinfo

import android.content.Context

class LocalInfoSource(val context: Context)
