package com.renrania.face.matcher.screen

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import callbacks.TaskRunnable
import com.renrania.face.matcher.FaceMatchResult

/** Shows the candidates of a face match. */
class FaceMatchFragment : Fragment() {
    lateinit var binding: FragmentFaceMatchBinding

    var result: FaceMatchResult? = null
        private set

    /** Delivers [matchResult] from the matcher's thread to the screen. */
    fun deliver(matchResult: FaceMatchResult) {
        Handler(Looper.getMainLooper()).post(TaskRunnable(25, this, matchResult))
    }

    fun showResult(matchResult: FaceMatchResult) {
        result = matchResult
    }
}
