package app.coroutines.internal

import app.coroutines.context.Node

/** A list node carrying one value. */
open class ClosedNode(val value: Any?) : Node()
