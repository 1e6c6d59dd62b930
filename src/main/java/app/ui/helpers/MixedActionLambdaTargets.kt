package app.ui.helpers

import android.view.inputmethod.InputConnection

/*
 * MixedActionLambda kind 2's holders, in no file, written from that call alone: a text input service's open
 * connections, closed and dropped once under [ReleasableHolder.lock] when the service is disposed, then its session
 * stopped. Nothing running creates them yet.
 */

/** The service's state: [disposed] and the weak references to its connections, guarded by [lock]. */
class ReleasableHolder {
    val lock = Any()
    var disposed = false
    val connections = ConnectionRefs()
}

/** The weak references in the array-and-size form kind 2 walks. */
class ConnectionRefs {
    var content: Array<Any?> = emptyArray()
        private set
    var size = 0
        private set

    fun clear() {
        content = emptyArray()
        size = 0
    }
}

/** One connection the editor opened; [closeConnection] closes it. */
class InputConnectionHolder(var connection: InputConnection?) {
    fun closeConnection(connection: InputConnection) = connection.closeConnection()
}

/** The owner of the text input, whose session kind 2 stops. */
class HolderOwner(val textInput: TextInput) {
    class TextInput(val session: Session)

    fun interface Session {
        fun stop()
    }
}
