package com.renrania.infra.events.event.local

import kotlin.coroutines.CoroutineContext
import tn.d0_2

class EventLocalDataSourceImpl(
    val eventDatabaseFactory: EventDatabaseFactory,
    val readingDispatcher: d0_2,
    val writingContext: CoroutineContext,
)
