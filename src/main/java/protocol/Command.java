package protocol;

/**
 * A root-mode command: its type, and the data bytes that follow it (none unless a subclass adds
 * them).
 */
public class Command {
    private final CommandType type;

    public Command(CommandType type) {
        this.type = type;
    }

    public final CommandType getType() {
        return this.type;
    }

    /**
     * Returns a fresh empty array on each call; subclasses override it to supply data.
     */
    public byte[] getDataBytes() {
        return new byte[0];
    }
}
