/*
 * Exercises StoreOperation in its camera preview roles, with the fourth constructor argument
 * selecting the kind. The tests cover cancelling a pending preview session, keeping the rotation
 * within one turn, applying a transformation to the preview view, and routing capture callbacks
 * either to a waiting list or to a dispatcher. All tests share one PreviewView, its holder and a
 * processor registry.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import androidx.camera.core.impl.p0_2;
import androidx.camera.view.PreviewView;
import app.recycler.ResolutionInfo;
import app.recycler.TransformationInfo;
import app.util3.ProcessorRegistry;
import concurrent.CaptureInput;
import internal.CameraHandler;
import internal.CameraState;
import internal.Dispatcher;
import internal.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preview.CaptureRequestCallback;
import preview.Implementation;
import preview.PreviewHolder;
import preview.State;

@RunWith(RobolectricTestRunner.class)
public class PreviewOperationTest {
    private final PreviewView previewView = new PreviewView(RuntimeEnvironment.getApplication());
    private final PreviewHolder holder = new PreviewHolder(previewView);
    private final ProcessorRegistry registry = new ProcessorRegistry();
    /**
     * Counts clear calls across every CountingSession built by the test.
     */
    private int clears;

    private final class CountingSession extends Session {
        @Override
        public void clear() {
            clears++;
            super.clear();
        }
    }

    @Test
    public void cancelPendingReleasesOnlyItsOwnSession() {
        Session session = new CountingSession();
        session.setState(State.STREAMING);
        p0_2 observer = new p0_2();
        registry.processors.put(session, observer);
        registry.observers.add(observer);
        CameraState camera = new CameraState(registry, () -> 0);
        // previewView.f holds this same session, so the cancel below may release it.
        previewView.f.set(session);
        new StoreOperation(holder, session, camera, 0).cancelPending();
        // The release finishes only after the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(previewView.f.get());
        assertEquals(State.IDLE, session.state);
        assertFalse(observer.a.get());
        // Cancelling also sets the observer's flag to false and removes it from the registry's
        // observer list.
        assertTrue(registry.observers.isEmpty());

        Session other = new Session();
        Session mine = new CountingSession();
        mine.setState(State.STREAMING);
        previewView.f.set(other);
        // previewView.f holds a different session here, so the cancel leaves the view and this
        // session's STREAMING state untouched.
        new StoreOperation(holder, mine, camera, 0).cancelPending();
        assertSame(other, previewView.f.get());
        assertEquals(State.STREAMING, mine.state);
        // One clear comes from each cancel, so clear runs even when the session was not the
        // current one.
        assertEquals(2, clears);
    }

    @Test
    public void kindZeroKeepsTheRotationWithinOneTurn() {
        RotationState state = new RotationState();
        StoreOperation operation = new StoreOperation(new RotationHost() { }, new RotationState(), state, 0);
        // Kind 0 brings the rotation into the range 0 to 359: -90 + 360 gives 270, and 450 - 360
        // gives 90.
        operation.onTransformationChanged(new TransformationInfo(new Rect(), -90, -1));
        assertEquals(270, state.rotationDegrees);
        operation.onTransformationChanged(new TransformationInfo(new Rect(), 450, -1));
        assertEquals(90, state.rotationDegrees);
    }

    @Test
    public void otherKindsApplyTheTransformToThePreview() {
        View view = new View(RuntimeEnvironment.getApplication());
        previewView.b = new Implementation(view);
        ResolutionInfo resolution = new ResolutionInfo(new Size(640, 480));
        Rect crop = new Rect();
        // With kind 1, a camera supplier returning null and a third value of -1, both
        // previewView.d and previewView.c.frontCamera become true, and the view is rotated by -90.
        new StoreOperation(holder, new CameraState(registry, () -> null), resolution, 1)
                .onTransformationChanged(new TransformationInfo(crop, 90, -1));
        assertTrue(previewView.d);
        assertTrue(previewView.c.frontCamera);
        assertEquals(-90f, view.getRotation(), 0f);
        // With a supplier returning 1 and a third value of 90, both flags become false.
        new StoreOperation(holder, new CameraState(registry, () -> 1), resolution, 1)
                .onTransformationChanged(new TransformationInfo(crop, 90, 90));
        assertFalse(previewView.d);
        assertFalse(previewView.c.frontCamera);
    }

    @Test
    public void captureCallbacksWaitForADispatcher() {
        CameraHandler control = new CameraHandler();
        java.util.List<Object> callbacks = new java.util.ArrayList<>();
        StoreOperation operation = new StoreOperation(new Session(), control, callbacks, 0);
        // Without a dispatcher, the new callback is stored in control.pending, paired with the
        // first callback that the operation added to the list.
        assertEquals("waitForCaptureResult", operation.awaitCaptureResult(new CaptureInput()));
        assertEquals(1, control.pending.size());
        assertSame(callbacks.get(0), control.pending.get(0).first);

        // This dispatcher runs work on the calling thread, so the registration below completes
        // before the asserts.
        control.dispatcher = new Dispatcher(Runnable::run);
        operation.awaitCaptureResult(new CaptureInput());
        // With a dispatcher present, the second callback is registered there, and the pending list
        // stays at one entry.
        assertEquals(1, control.pending.size());
        assertTrue(control.dispatcher.callbacks.containsKey((CaptureRequestCallback) callbacks.get(1)));
    }
}
