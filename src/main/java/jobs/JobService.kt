package jobs

/**
 * The sync job service as activities and workers see it.
 */
interface JobService
