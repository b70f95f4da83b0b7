/*
 * Holds an NfcBridge and declares nothing else.
 */
package wd

import eh.NfcBridge

class NfcPairSource(val bridge: NfcBridge)
