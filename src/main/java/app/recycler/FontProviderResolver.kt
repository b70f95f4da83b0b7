package app.recycler

/** Names the synthetic coroutine frame of CoroutineDebugNames; only its simple name is read. */
class FontProviderResolver
