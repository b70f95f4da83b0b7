package com.renrania.fingerprint.infra.scanner.v2.exceptions.parsing

/** The bytes from the scanner do not form a valid packet. */
class InvalidPacketException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
