package debug

/** The fragment component as the debug screen sees it. */
interface DebugComponent
