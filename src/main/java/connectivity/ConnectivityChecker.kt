/*
 * Keeps the context it was built with as a public property.
 */
package connectivity

import android.content.Context

class ConnectivityChecker(val context: Context)
