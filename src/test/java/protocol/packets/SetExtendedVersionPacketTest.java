/*
 * Checks that version (1, 258) encodes as 1, 0, 2, 1: each part as two little-endian bytes, since
 * 258 is 0x0102.
 */
package protocol.packets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import protocol.PacketType;
import versioning.ProtocolVersion;

public class SetExtendedVersionPacketTest {
    @Test
    public void dataBytesAreTheVersionBytes() {
        SetExtendedVersionPacket packet = new SetExtendedVersionPacket(new ProtocolVersion(1, 258));
        assertEquals(PacketType.SET_EXTENDED_VERSION, packet.getPacketType());
        assertArrayEquals(new byte[]{1, 0, 2, 1}, packet.getDataBytes());
    }
}
