package com.renrania.infra.events.event.local;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import security.SecurityManager;
import tn.d0_2;

@RunWith(RobolectricTestRunner.class)
public class EventStoreFactoriesTest {
  @Test
  public void eachGetBuildsANewInstanceFromFreshProviderValues() {
    Context context = RuntimeEnvironment.getApplication();
    int[] asked = new int[4];
    DbEventDatabaseFactoryImpl_Factory databases = DbEventDatabaseFactoryImpl_Factory.create(
        () -> { asked[0]++; return context; },
        () -> { asked[1]++; return new SecurityManager(context); });
    DbEventDatabaseFactoryImpl first = databases.get();
    DbEventDatabaseFactoryImpl second = databases.get();
    assertNotSame(first, second);
    assertNotSame(first.getSecurityManager(), second.getSecurityManager());
    d0_2 reading = new d0_2(Dispatchers.getIO());
    EventLocalDataSourceImpl_Factory sources = EventLocalDataSourceImpl_Factory.create(
        () -> first, () -> { asked[2]++; return reading; }, () -> { asked[3]++; return EmptyCoroutineContext.INSTANCE; });
    EventLocalDataSourceImpl source = sources.get();
    assertNotSame(source, sources.get());
    assertSame(reading, source.getReadingDispatcher());
    assertArrayEquals(new int[] {2, 2, 2, 2}, asked);
  }
}
