/*
 * Keeps an Android context as its only state and declares no methods.
 */
package reportstorage

import android.content.Context

class ReportStorage(val context: Context)
