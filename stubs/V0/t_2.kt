/**
 * Stand-in under the shrunk name of Compose's nullable input-connection wrapper (internal to the library): b = the
 * connection it still holds, a = closing that connection, as a text-input session's dispose step reads them
 * (app/ui/callbacks/ValueCallback kind 4). Nothing of the app creates one.
 */
package V0

import android.view.inputmethod.InputConnection

class t_2(@JvmField var b: InputConnection?) {
    fun a(connection: InputConnection) = connection.closeConnection()
}
