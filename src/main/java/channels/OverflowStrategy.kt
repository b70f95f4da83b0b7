package channels

import kotlinx.coroutines.channels.BufferOverflow

typealias OverflowStrategy = BufferOverflow
