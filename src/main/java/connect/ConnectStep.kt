package connect

/** Where a scanner connection attempt starts. */
enum class ConnectStep {
    /**
     * The only step, so every connect task starts at the initial connect.
     */
    INITIAL_CONNECT,
}
