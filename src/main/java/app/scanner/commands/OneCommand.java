/*
 * Scanner command serialised as one byte, value 49, with no fields.
 */
package app.scanner.commands;

import app.shared.ScannerCommand;

public final class OneCommand
        extends ScannerCommand {

    @Override
    public byte[] toBytes() {
        return new byte[]{49};
    }
}
