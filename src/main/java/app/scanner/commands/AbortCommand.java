package app.scanner.commands;

import app.shared.SharedBaseViewA;

public final class AbortCommand
        extends SharedBaseViewA {

    @Override
    public byte[] toBytes() {
        // Encodes as one fixed byte. Each call returns a new array.
        return new byte[]{33};
    }

}
