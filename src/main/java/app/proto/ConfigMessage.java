package app.proto;

/**
 * The registry configuration message; only its field number is read.
 */
public final class ConfigMessage {
    /**
     * Protobuf field number of the config name; changing it breaks reading existing encoded
     * messages.
     */
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private ConfigMessage() {
    }
}
