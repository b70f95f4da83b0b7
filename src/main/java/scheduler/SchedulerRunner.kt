package scheduler

/**
 * The sync queue as workers see it.
 */
interface SchedulerRunner
