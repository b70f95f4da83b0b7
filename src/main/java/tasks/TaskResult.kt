package tasks

/** What a step of the fingerprint flow produced. */
interface TaskResult
