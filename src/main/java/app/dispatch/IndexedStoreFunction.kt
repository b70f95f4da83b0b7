/*
 * Lists the transport contexts that have at least one stored event, rebuilding each one from its
 * backend name, Base64-decoded extras and priority, inside a database transaction.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import persistence.Transaction
import priority.SendPriority
import transport.TransportContext

// Kind 15 loads the transport contexts that have stored events.
class IndexedStoreFunction(private val kind: Int) : Transaction {
    override fun apply(input: Any?): Any? {
        val db = input as SQLiteDatabase
        val contexts = ArrayList<TransportContext>()
        // DISTINCT keeps a context once, however many events point to it, and use closes the
        // cursor even if reading throws.
        db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf()).use {
            while (it.moveToNext()) {
                val extras = it.getString(3)?.let { value -> Base64.decode(value, Base64.DEFAULT) }
                // The stored priority integer indexes SendPriority.values(), so a value outside
                // that range throws ArrayIndexOutOfBoundsException.
                contexts.add(TransportContext(it.getString(1), extras, SendPriority.values()[it.getInt(2)]))
            }
        }
        return contexts
    }
}
