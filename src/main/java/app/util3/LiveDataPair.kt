package app.util3

import androidx.lifecycle.p0_2

// A mediator with the one source it currently follows.
class LiveDataPair {
    val mediator = p0_2<Any?>()
}
