package codec

/**
 * The remote configuration as the sync steps read it.
 */
interface StepsCodec
