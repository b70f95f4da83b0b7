package scanning

import scanner.Scanner

/** Holds the scanner that is in use. */
class ScannerHolder(val scanner: Scanner)
