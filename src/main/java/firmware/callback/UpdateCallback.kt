package firmware.callback

/**
 * Told of the progress of a firmware update.
 */
interface UpdateCallback
