package security

import android.content.Context

/**
 * Holds the key material that the encrypted event database is opened with.
 */
class SecurityManager(val context: Context)
