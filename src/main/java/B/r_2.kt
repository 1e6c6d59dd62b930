/** Bridge: the shrunk name of foundation's ContextMenuState (internal); a = its status, as a state. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package B

import androidx.compose.foundation.contextmenu.ContextMenuState

typealias r_2 = ContextMenuState

/** The menu's status, read and set as the state it is kept in. */
class StatusState(private val menu: ContextMenuState) {
    var value: ContextMenuState.Status
        get() = menu.status
        set(status) { menu.status = status }
}

val ContextMenuState.a: StatusState get() = StatusState(this)
