package fingerprint.ota.ui

import com.renrania.fingerprint.activities.connect.issues.ota.OtaFragmentRequest

/** The arguments of the OTA-recovery screen: the update request that failed. */
class OtaRecoveryArgs(val request: OtaFragmentRequest)
