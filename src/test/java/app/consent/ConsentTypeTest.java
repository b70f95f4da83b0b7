/*
 * Checks that each consent kind converts to the event payload type of the same name, compared by
 * identity.
 */
package app.consent;

import static org.junit.Assert.assertSame;

import com.renrania.infra.events.event.domain.models.ConsentEvent;
import org.junit.Test;

public class ConsentTypeTest {
    @Test
    public void eachKindMapsToThePayloadTypeOfItsName() {
        assertSame(ConsentEvent.ConsentPayload.Type.PARENTAL, ConsentType.PARENTAL.asEventPayload());
        assertSame(ConsentEvent.ConsentPayload.Type.INDIVIDUAL, ConsentType.INDIVIDUAL.asEventPayload());
    }
}
