/*
 * Names four flow steps, each with a fixed int code read through getValue. CONNECT to MATCHING are
 * 201 to 203 and REFUSAL is 402, so codes do not follow ordinals.
 */
package app.flow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlowStep {
    CONNECT(201),
    COLLECT(202),
    MATCHING(203),
    REFUSAL(402);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    FlowStep(int value) {
        this.value = value;
    }

    public static EnumEntries<FlowStep> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
