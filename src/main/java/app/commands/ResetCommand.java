package app.commands;

/**
 * Resets the scanner from root mode; it answers before it restarts.
 */
public final class ResetCommand extends protocol.Command {
    public ResetCommand() {
        // Built from the RESET type alone; it takes no arguments.
        super(protocol.CommandType.RESET);
    }
}
