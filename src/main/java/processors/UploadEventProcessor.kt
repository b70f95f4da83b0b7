package processors

/** The upload processor: the same parts as the session one. */
typealias UploadEventProcessor = SessionEventProcessor
