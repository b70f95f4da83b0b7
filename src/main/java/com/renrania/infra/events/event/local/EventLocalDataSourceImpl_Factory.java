package com.renrania.infra.events.event.local;

import kotlin.coroutines.CoroutineContext;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EventLocalDataSourceImpl_Factory implements Provider<EventLocalDataSourceImpl> {
  private final Provider<EventDatabaseFactory> eventDatabaseFactoryProvider;

  private final Provider<CoroutineDispatcher> readingDispatcherProvider;

  private final Provider<CoroutineContext> writingContextProvider;

  public EventLocalDataSourceImpl_Factory(
      Provider<EventDatabaseFactory> eventDatabaseFactoryProvider,
      Provider<CoroutineDispatcher> readingDispatcherProvider,
      Provider<CoroutineContext> writingContextProvider) {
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
      Provider<EventDatabaseFactory> eventDatabaseFactoryProvider,
      Provider<CoroutineDispatcher> readingDispatcherProvider,
      Provider<CoroutineContext> writingContextProvider) {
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
