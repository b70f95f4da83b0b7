package com.renrania.fingerprint.infra.scanner.v2.exceptions.ota

/** A firmware update of the scanner failed. */
class OtaFailedException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
