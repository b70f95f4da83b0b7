package com.renrania.id.activities.orchestrator;

import app.hilt.activity.HiltActivityBase;
import app.util3.OrchestratorHelper;

import jobs.JobService;

import sync.SyncMode;

/**
 * Runs the steps of one request.
 */
public final class OrchestratorActivity extends HiltActivityBase {
  public OrchestratorHelper orchestratorHelper;
  public JobService jobService;
  public SyncMode syncMode = SyncMode.ON_FINISH;
  /** Whether events are synced when the request finishes. */
  public boolean syncOnFinish = true;

  public OrchestratorActivity() {
    super(4);
  }

  public void applySyncMode() {
    // Call this after changing syncMode; syncOnFinish is derived only here, true just for
    // ON_FINISH.
    syncOnFinish = syncMode == SyncMode.ON_FINISH;
  }
}
