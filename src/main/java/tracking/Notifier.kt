/*
 * Holds a Context and implements notify.Notifier, adding no members.
 */
package tracking

import android.content.Context

class Notifier(val context: Context) : notify.Notifier
