/*
 * Lists the two consent kinds and converts each one into the matching type used in consent event
 * payloads.
 */
package app.consent;

import com.renrania.infra.events.event.domain.models.ConsentEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentType {
    INDIVIDUAL,
    PARENTAL;

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ConsentType() {
    }

    public static EnumEntries<ConsentType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps each constant to the event type of the same name, so INDIVIDUAL gives INDIVIDUAL.
     */
    public final ConsentEvent.ConsentPayload.Type asEventPayload() {
        switch (this) {
            case INDIVIDUAL:
                return ConsentEvent.ConsentPayload.Type.INDIVIDUAL;
            case PARENTAL:
                return ConsentEvent.ConsentPayload.Type.PARENTAL;
            // Reached only if a constant is added without a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
