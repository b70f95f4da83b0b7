package app.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ProtoEnumsTest {
    @Test
    public void scopeNumbersAndValueMap() {
        assertSame(Scope.USER, Scope.forNumber(2));
        assertNull(Scope.forNumber(3));
        assertSame(Scope.MODULE, Scope.internalGetValueMap().findValueByNumber(1));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, Scope.UNRECOGNIZED::getNumber);
        assertEquals("Can't get the number of an unknown enum value.", e.getMessage());
    }
}
