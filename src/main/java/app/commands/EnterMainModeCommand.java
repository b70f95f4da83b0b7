/*
 * Command whose type is fixed to ENTER_MAIN_MODE.
 */
package app.commands;

public final class EnterMainModeCommand extends protocol.Command {
    public EnterMainModeCommand() {
        super(protocol.CommandType.ENTER_MAIN_MODE);
    }
}
