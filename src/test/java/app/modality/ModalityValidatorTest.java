/*
 * Checks that the modality validator accepts operation codes and nothing else: 112 and the
 * CONFIGURATION code pass, while 114 and 0 fail.
 */
package app.modality;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModalityValidatorTest {
    @Test
    public void onlyOperationCodesAreValid() {
        assertTrue(ModalityValidator.isValidModality(112));
        assertTrue(ModalityValidator.isValidModality(BiometricOperation.CONFIGURATION.getValue()));
        assertFalse(ModalityValidator.isValidModality(114));
        assertFalse(ModalityValidator.isValidModality(0));
    }
}
