/*
 * Bundles a JobService, a ContextHelper and an AppService; the constructor stores each reference
 * as given, without null checks, in final public fields.
 */
package app.util3;

import helpers.ContextHelper;
import jobs.JobService;
import services.AppService;

/**
 * What the orchestrator activity works with.
 */
public final class OrchestratorHelper {
  public final JobService jobService;
  public final ContextHelper contextHelper;
  public final AppService appService;

  public OrchestratorHelper(JobService jobService, ContextHelper contextHelper, AppService appService) {
    this.jobService = jobService;
    this.contextHelper = contextHelper;
    this.appService = appService;
  }
}
