package upsync

import codec.StepsCodec
import retry.RetryPolicy

/**
 * The retry rules of the sync steps.
 */
class SyncRetryHandler(val retryPolicy: RetryPolicy, val stepsCodec: StepsCodec)
