package controllers

/** A controller as a constraint tracker's loop sees it. */
typealias StateController = ConstraintController<*>
