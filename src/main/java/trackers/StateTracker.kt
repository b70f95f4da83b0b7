package trackers

/** A constraint tracker as its controllers' update loop sees it. */
typealias StateTracker = app.util3.ConstraintTracker<*>
