package connect

/** A request to connect the scanner, starting at [step]. */
class ConnectTask(val step: ConnectStep)
