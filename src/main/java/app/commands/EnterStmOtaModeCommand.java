/*
 * Command whose type is fixed to ENTER_STM_OTA_MODE.
 */
package app.commands;

public final class EnterStmOtaModeCommand extends protocol.Command {
    public EnterStmOtaModeCommand() {
        super(protocol.CommandType.ENTER_STM_OTA_MODE);
    }
}
