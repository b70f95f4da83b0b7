/*
 * Holds the Android Context it is constructed with, and nothing else.
 */
package services

import android.content.Context

class AppService(val context: Context)
