package idprovider

import java.util.UUID

/** Hands out new random ids. */
class IdProvider {
    /**
     * Each call gives a fresh random type 4 UUID, 36 characters long.
     */
    fun id(): String = UUID.randomUUID().toString()
}
