package app.threading

import kotlinx.coroutines.CoroutineDispatcher

/** A dispatcher that runs coroutines through an Android Handler. */
abstract class BaseHandlerWrapper : CoroutineDispatcher()
