package com.renrania.face.matcher.screen

import android.os.Handler
import android.os.Looper
import app.fragments.InjectableFragment
import callbacks.TaskRunnable
import com.renrania.face.matcher.FaceMatchResult

/** Shows the candidates of a face match. */
class FaceMatchFragment : InjectableFragment(0, 4) {
    lateinit var binding: FragmentFaceMatchBinding

    var result: FaceMatchResult? = null
        /**
         * Changed only through showResult.
         */
        private set

    /** Delivers [matchResult] from the matcher's thread to the screen. */
    fun deliver(matchResult: FaceMatchResult) {
        // Posted to the main looper, so delivery is never synchronous, even when called on the
        // main thread.
        Handler(Looper.getMainLooper()).post(TaskRunnable(25, this, matchResult))
    }

    fun showResult(matchResult: FaceMatchResult) {
        result = matchResult
    }
}
