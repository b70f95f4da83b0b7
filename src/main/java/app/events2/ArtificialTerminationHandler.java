/*
 * Flow collector that turns each emitted value into a session termination. It casts the value to a
 * session capture event and hands it to the event saver, together with the fixed reason given at
 * construction.
 */
package app.events2;

import com.renrania.infra.events.event.domain.models.ArtificialTerminationEvent;
import com.renrania.infra.events.event.domain.models.session.SessionCaptureEvent;

import flow.ValueCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ArtificialTerminationHandler implements ValueCollector {
    public final EventSaver eventHandler;
    public final ArtificialTerminationEvent.ArtificialTerminationPayload.Reason reason;

    public ArtificialTerminationHandler(EventSaver eventSaver, ArtificialTerminationEvent.ArtificialTerminationPayload.Reason reason) {
        this.eventHandler = eventSaver;
        this.reason = reason;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object res = this.eventHandler.terminateSession((SessionCaptureEvent) value, this.reason, continuation);
        // The coroutine-suspended marker is passed through unchanged so the caller suspends; any
        // other result means termination already finished, so Unit is returned.
        return res == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? res : Unit.INSTANCE;
    }
}
