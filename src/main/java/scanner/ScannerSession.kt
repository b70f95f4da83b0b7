package scanner

/** The state of one connection to the scanner; a new one is made for every connection. */
class ScannerSession
