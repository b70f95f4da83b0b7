package callbacks

import android.view.View
import androidx.camera.view.PreviewView
import com.renrania.feature.exitform.screen.ExitFormFragment
import threading.CoroutineLaunchers

/**
 * One listener class serves two unrelated targets; kind selects the branch and target must match
 * it, otherwise the cast throws ClassCastException.
 */
class ViewLayoutListener(val target: Any, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val previewView = target as PreviewView
                // Only react when the view's size actually changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // The display and viewPort reads run only for their side effects; their values
                    // are discarded.
                    previewView.a()
                    CoroutineLaunchers.checkMainThread()
                    previewView.display
                    previewView.viewPort
                }
            }

            else -> {
                val fragment = target as ExitFormFragment
                // Any kind other than 0 treats target as an ExitFormFragment and scrolls its scroll
                // view to the end after every layout pass.
                fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
