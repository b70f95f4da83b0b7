/*
 * Second switch table over the same VeroMessageType ordinals, in a different case order from
 * VeroAckMapping: the two events come first, UN20_STATE_CHANGE as 1 and TRIGGER_BUTTON_PRESSED as
 * 2, then GET_STM_EXTENDED_FIRMWARE_VERSION as 3 and the other requests as 4 to 15. The numbers
 * belong to this table alone; GET_BATTERY_TEMPERATURE, for example, is case 15 here but 12 in
 * VeroAckMapping, so a number from one table must not be read against the other.
 */
package app.vero;

import com.renrania.fingerprint.infra.scanner.v2.domain.main.message.vero.models.VeroMessageType;

public abstract class VeroMessageTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum at load time; each entry's own try keeps a missing constant from
        // stopping the table, leaving that slot at 0.
        int[] is = new int[VeroMessageType.values().length];
        try {
            is[VeroMessageType.UN20_STATE_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.TRIGGER_BUTTON_PRESSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_STM_EXTENDED_FIRMWARE_VERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_UN20_ON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.SET_UN20_ON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_TRIGGER_BUTTON_ACTIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.SET_TRIGGER_BUTTON_ACTIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_SMILE_LED_STATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BLUETOOTH_LED_STATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_POWER_LED_STATE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.SET_SMILE_LED_STATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_PERCENT_CHARGE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_VOLTAGE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_CURRENT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[VeroMessageType.GET_BATTERY_TEMPERATURE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
