package processors

/** The sync processor: the same parts as the session one. */
typealias SyncEventProcessor = SessionEventProcessor
