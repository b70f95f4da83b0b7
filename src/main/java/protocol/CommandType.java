package protocol;

/**
 * The scanner's root-mode commands.
 */
public enum CommandType {
    /**
     * A Command carries one of these as its type, fixed at construction.
     */
    ENTER_MAIN_MODE,
    ENTER_CYPRESS_OTA_MODE,
    ENTER_STM_OTA_MODE,
    SET_VERSION,
    GET_VERSION,
    RESET
}
