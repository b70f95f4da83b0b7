/*
 * Runnable that applies an integer value to a target chosen by kind. Kind 0 updates an RxPlugins,
 * kind 1 settles a side sheet, and kind 2 or any other kind animates a progress bar. target must
 * be the type its kind casts to, or run throws ClassCastException.
 */
package app.ui.animation

import android.animation.ObjectAnimator
import android.view.View
import app.util3.RxPlugins
import com.google.android.material.sidesheet.SideSheetBehavior
import com.renrania.face.matcher.screen.FaceMatchFragment
import com.renrania.fingerprint.activities.matching.MatchingActivity

class AnimationRunnable(val target: Any, val value: Int, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as RxPlugins).update(value)
            1 -> {
                val sheetBehavior = target as SideSheetBehavior<View>
                // Nothing happens when the sheet view is no longer referenced.
                sheetBehavior.viewRef.get()?.let { sheet ->
                    sheetBehavior.startSettling(sheet, value, false)
                }
            }
            2 -> {
                val fragment = target as FaceMatchFragment
                // Animates from the current progress to value over value×10 ms, so a value of 50
                // takes 500 ms.
                ObjectAnimator.ofInt(fragment.binding.faceMatchProgress, "progress", fragment.binding.faceMatchProgress.progress, value)
                    .setDuration((value * 10).toLong())
                    .start()
            }
            else -> {
                val activity = target as MatchingActivity
                val animator = ObjectAnimator.ofInt(activity.binding.matchingProgress, "progress", activity.binding.matchingProgress.progress, value).setDuration((value * 10).toLong())
                animator.start()
            }
        }
    }
}
