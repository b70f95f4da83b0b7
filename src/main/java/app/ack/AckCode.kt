package app.ack

/** The answer of the scanner's STM bootloader to a command. */
enum class AckCode {
    /**
     * Only these two answers can be represented here.
     */
    ACK,
    NACK,
}
