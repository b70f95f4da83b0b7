/*
 * Enumerates fifteen scanner message kinds: ten GET, three SET and two others. The enum carries no
 * codes or payloads.
 */
package com.renrania.fingerprint.infra.scanner.v2.domain.main.message.vero.models;

/**
 * The message types of the scanner's main (Vero) processor.
 */
public enum VeroMessageType {
    /**
     * The constants have no explicit values, so ordinal() follows declaration order, and inserting
     * a constant shifts every later ordinal.
     */
    GET_STM_EXTENDED_FIRMWARE_VERSION,
    GET_UN20_ON,
    SET_UN20_ON,
    GET_TRIGGER_BUTTON_ACTIVE,
    SET_TRIGGER_BUTTON_ACTIVE,
    GET_SMILE_LED_STATE,
    GET_BLUETOOTH_LED_STATE,
    GET_POWER_LED_STATE,
    SET_SMILE_LED_STATE,
    GET_BATTERY_PERCENT_CHARGE,
    GET_BATTERY_VOLTAGE,
    GET_BATTERY_CURRENT,
    GET_BATTERY_TEMPERATURE,
    UN20_STATE_CHANGE,
    TRIGGER_BUTTON_PRESSED
}
