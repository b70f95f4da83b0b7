package ota

/** One piece of a firmware image and the flash address it is written to. */
class FirmwareChunk(val address: ByteArray, val data: ByteArray)
