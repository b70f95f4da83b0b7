package com.renrania.infra.events.event.local;

import kotlin.coroutines.CoroutineContext;

import pn.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EventLocalDataSourceImpl_Factory implements a_2<EventLocalDataSourceImpl> {
  private final a_2<EventDatabaseFactory> eventDatabaseFactoryProvider;

  private final a_2<CoroutineDispatcher> readingDispatcherProvider;

  private final a_2<CoroutineContext> writingContextProvider;

  public EventLocalDataSourceImpl_Factory(
      a_2<EventDatabaseFactory> eventDatabaseFactoryProvider,
      a_2<CoroutineDispatcher> readingDispatcherProvider,
      a_2<CoroutineContext> writingContextProvider) {
    this.eventDatabaseFactoryProvider = eventDatabaseFactoryProvider;
    this.readingDispatcherProvider = readingDispatcherProvider;
    this.writingContextProvider = writingContextProvider;
  }

  @Override
  public EventLocalDataSourceImpl get() {
    // Providers are read in constructor order on every call, each yielding a new instance with no
    // caching here. Reordering these arguments would swap the reading dispatcher and writing
    // context only if their types matched, which they do not.
    return newInstance(eventDatabaseFactoryProvider.get(), readingDispatcherProvider.get(), writingContextProvider.get());
  }

  public static EventLocalDataSourceImpl_Factory create(
      a_2<EventDatabaseFactory> eventDatabaseFactoryProvider,
      a_2<CoroutineDispatcher> readingDispatcherProvider,
      a_2<CoroutineContext> writingContextProvider) {
    return new EventLocalDataSourceImpl_Factory(eventDatabaseFactoryProvider, readingDispatcherProvider, writingContextProvider);
  }

  /**
   * Builds directly from ready values without the providers, keeping reading dispatcher and
   * writing context separate.
   */
  public static EventLocalDataSourceImpl newInstance(EventDatabaseFactory eventDatabaseFactory,
      CoroutineDispatcher readingDispatcher, CoroutineContext writingContext) {
    return new EventLocalDataSourceImpl(eventDatabaseFactory, readingDispatcher, writingContext);
  }
}
