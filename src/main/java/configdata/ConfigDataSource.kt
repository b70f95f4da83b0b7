/*
 * Holds the context given at construction as a public property.
 */
package configdata

import android.content.Context

class ConfigDataSource(val context: Context)
