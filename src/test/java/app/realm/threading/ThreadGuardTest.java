/*
 * Checks the refusal raised when automatic Realm updates are asked for on an unsuitable thread.
 * Each case runs on a freshly started named thread, with or without a prepared Looper, and
 * compares the captured IllegalStateException message.
 */
package app.realm.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadGuardTest {
    /**
     * Returns the message of an IllegalStateException thrown on the new thread, or null when
     * nothing is thrown. join makes the value set on that thread visible here.
     */
    private static String failureOn(String threadName, boolean withLooper, String property) throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        Thread t = new Thread(() -> {
            if (withLooper) Looper.prepare();
            try {
                new ThreadGuard().a(property);
            } catch (IllegalStateException e) {
                message.set(e.getMessage());
            }
        }, threadName);
        t.start();
        t.join();
        return message.get();
    }

    @Test
    public void threadWithoutLooperIsRefused() throws Exception {
        assertEquals("L Realm cannot be automatically updated on a thread without a looper.",
                failureOn("worker", false, "L"));
        // With no property name the refusal still happens, but the expected message has no prefix
        // and is empty.
        assertEquals("", failureOn("worker", false, null));
    }

    @Test
    public void intentServiceThreadIsRefusedEvenWithALooper() throws Exception {
        assertEquals("L Realm cannot be automatically updated on an IntentService thread.",
                failureOn("IntentService[x]", true, "L"));
        // Only the IntentService name prefix is refused once a looper exists. A plain Service
        // thread raises nothing, so the captured message stays null.
        assertNull(failureOn("Service[x]", true, "L"));
    }
}
