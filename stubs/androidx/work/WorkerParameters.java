// Stands in for WorkManager's WorkerParameters: the id of the work a worker runs for and its input.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
  private final UUID id;
  private final Data inputData;

  public WorkerParameters(UUID id) {
    this(id, Data.EMPTY);
  }

  public WorkerParameters(UUID id, Data inputData) {
    this.id = id;
    this.inputData = inputData;
  }

  public Data getInputData() {
    return inputData;
  }

  public UUID getId() {
    return id;
  }
}
