package stm

import app.ack.AckCode

/** A response of the scanner's STM bootloader during an update. */
class StmResponse(val code: AckCode)
