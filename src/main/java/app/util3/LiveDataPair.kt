package app.util3

import androidx.lifecycle.MediatorLiveData

// A mediator with the one source it currently follows.
class LiveDataPair {
    /**
     * Made with the pair and never replaced.
     */
    val mediator = MediatorLiveData<Any?>()
}
