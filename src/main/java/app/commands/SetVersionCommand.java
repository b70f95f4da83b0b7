/*
 * Command whose type is fixed to SET_VERSION.
 */
package app.commands;

public final class SetVersionCommand extends protocol.Command {
    public SetVersionCommand() {
        super(protocol.CommandType.SET_VERSION);
    }
}
