package databinding

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The OTA-recovery screen's views, with no root. */
class FragmentOtaRecoveryBinding(
    @JvmField val otaRecoveryInstructionsTextView: TextView,
    @JvmField val otaRecoveryTitleTextView: TextView,
    @JvmField val tryAgainButton: MaterialButton,
    @JvmField val otaRecoveryProgressBar: CircularProgressIndicator,
)
