/*
 * Switch table from VeroMessageType ordinals to case numbers 1 to 15. Each assignment sits in its
 * own try, so a constant absent at run time raises NoSuchFieldError only for that slot, which
 * stays 0 and reaches the default branch while the rest still load. Requests come first, from
 * GET_UN20_ON as 1 through GET_STM_EXTENDED_FIRMWARE_VERSION as 13, and the two event types end
 * the table, UN20_STATE_CHANGE as 14 and TRIGGER_BUTTON_PRESSED as 15.
 */
package app.vero;

import com.renrania.fingerprint.infra.scanner.v2.domain.main.message.vero.models.VeroMessageType;

public abstract class VeroAckMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so every ordinal indexes in range and any constant given no
        // number below keeps slot 0 and goes to the default branch.
        int[] is = new int[VeroMessageType.values().length];
        try {
            is[VeroMessageType.GET_UN20_ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.SET_UN20_ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_TRIGGER_BUTTON_ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.SET_TRIGGER_BUTTON_ACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_SMILE_LED_STATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BLUETOOTH_LED_STATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_POWER_LED_STATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.SET_SMILE_LED_STATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_PERCENT_CHARGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_VOLTAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_CURRENT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_TEMPERATURE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_STM_EXTENDED_FIRMWARE_VERSION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.UN20_STATE_CHANGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.TRIGGER_BUTTON_PRESSED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
