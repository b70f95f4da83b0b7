package tasks

/** A step of the fingerprint flow whose result is kept under [taskResultKey]. */
class RunnableTask(val taskResultKey: String)
