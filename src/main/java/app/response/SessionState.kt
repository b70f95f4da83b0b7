package app.response

import bluetooth.ConnectedSocket
import io.reactivex.Completable

/**
 * The scanner session: the socket it talks over while connected.
 */
class SessionState {
    var socket: ConnectedSocket? = null
        /**
         * Changed only by connect and disconnect, which act only when their Completable is
         * subscribed.
         */
        private set

    fun connect(socket: ConnectedSocket): Completable = Completable.fromAction { this.socket = socket }

    fun disconnect(): Completable = Completable.fromAction { socket = null }
}
