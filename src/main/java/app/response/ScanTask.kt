package app.response

/** One scan, run through [capture] with the API form the firmware takes (legacy or not). */
class ScanTask(val capture: suspend (legacyApi: Boolean) -> Any)
