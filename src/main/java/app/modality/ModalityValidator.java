/*
 * Checks an int code against the codes of all BiometricOperation values; for example, 112 gives
 * true and 114 gives false.
 */
package app.modality;

import java.util.ArrayList;
import java.util.List;

public final class ModalityValidator {
  public static boolean isValidModality(int modality) {
    BiometricOperation[] operations = BiometricOperation.values();
    List<Integer> mappedValues = new ArrayList<>(operations.length);
    for (BiometricOperation op : operations) {
      mappedValues.add(op.getValue());
    }
    return mappedValues.contains(modality);
  }
}
