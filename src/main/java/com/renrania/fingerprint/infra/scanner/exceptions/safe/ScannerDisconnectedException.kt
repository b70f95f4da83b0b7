package com.renrania.fingerprint.infra.scanner.exceptions.safe

/**
 * The scanner could not be reached, or the connection to it was lost.
 */
class ScannerDisconnectedException : RuntimeException()
