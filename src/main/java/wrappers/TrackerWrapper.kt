package wrappers

// Wraps what an input connection hands on.
class TrackerWrapper(val content: Any?)
