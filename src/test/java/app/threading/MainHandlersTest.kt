package app.threading

import android.os.Looper
import android.os.Message
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainHandlersTest {
    @Test
    fun handlerSendsAsynchronousMessages() {
        val looper = Looper.getMainLooper()
        val handler = MainHandlers.createHandler(looper)
        assertSame(looper, handler.looper)
        var ran = false
        val message = Message.obtain(handler) { ran = true }
        handler.sendMessage(message)
        assertTrue(message.isAsynchronous)
        shadowOf(looper).idle()
        assertTrue(ran)
    }
}
