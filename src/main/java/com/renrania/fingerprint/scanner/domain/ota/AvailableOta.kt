package com.renrania.fingerprint.scanner.domain.ota

/** A scanner chip whose firmware can be updated. */
enum class AvailableOta { CYPRESS, STM, UN20 }
