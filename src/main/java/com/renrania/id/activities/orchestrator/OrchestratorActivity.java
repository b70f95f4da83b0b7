package com.renrania.id.activities.orchestrator;

import app.hilt.activity.HiltActivityBase;
import app.util3.OrchestratorHelper;

import jobs.JobService;

/**
 * Runs the steps of one request.
 */
public final class OrchestratorActivity extends HiltActivityBase {
  public OrchestratorHelper orchestratorHelper;
  public JobService jobService;

  public OrchestratorActivity() {
    super(4);
  }
}
