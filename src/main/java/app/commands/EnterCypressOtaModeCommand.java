/*
 * Command whose type is fixed to ENTER_CYPRESS_OTA_MODE.
 */
package app.commands;

public final class EnterCypressOtaModeCommand extends protocol.Command {
    public EnterCypressOtaModeCommand() {
        super(protocol.CommandType.ENTER_CYPRESS_OTA_MODE);
    }
}
