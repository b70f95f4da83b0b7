package sync

/** When a request's events are synced. */
enum class SyncMode { ON_FINISH, NONE }
