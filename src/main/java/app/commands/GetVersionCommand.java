package app.commands;

/**
 * Asks the scanner in root mode for its firmware version.
 */
public final class GetVersionCommand extends protocol.Command {
    public GetVersionCommand() {
        // Built from its type alone; it takes no arguments.
        super(protocol.CommandType.GET_VERSION);
    }
}
