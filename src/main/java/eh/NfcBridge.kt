/*
 * Holds an NfcAdapter that may be null, so callers must check it before use.
 */
package eh

import android.nfc.NfcAdapter

class NfcBridge(val adapter: NfcAdapter?)
