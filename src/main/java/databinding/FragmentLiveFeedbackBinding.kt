package databinding

import com.renrania.face.capture.screens.livefeedback.CaptureOverlayView

/** The live-feedback screen's views, with no root. */
class FragmentLiveFeedbackBinding(@JvmField val captureOverlay: CaptureOverlayView)
