package app.coroutines.internal

import app.coroutines.context.Node

/** A state that keeps its values in a circular list starting at [listHead], or has no list yet. */
class Condition(val listHead: Node?)
