/*
 * Holds an Android Context given at construction; no other behaviour.
 */
package h

import android.content.Context

class PermissionHelper(val context: Context)
