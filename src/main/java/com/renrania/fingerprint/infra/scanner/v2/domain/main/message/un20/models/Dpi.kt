/*
 * Wraps one Short value and accepts any value, negative ones included.
 */
package com.renrania.fingerprint.infra.scanner.v2.domain.main.message.un20.models

class Dpi(val value: Short)
