package app.storage2

import android.content.Context
import config.ConfigStore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageLocatorTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachTypeNamesItsStore() {
        val producer: () -> Any = StorageLocator(context, 1)
        assertEquals(File(context.filesDir, "datastore/project_config_prefs.pb"), producer())
        assertEquals("recent_user_activity_prefs.pb", (StorageLocator(context, 9)() as File).name)
        val store = StorageLocator(context, 3)()
        assertSame(store, StorageLocator(context, 4)())
        assertSame(ConfigStore.getInstance(context), store)
    }
}
