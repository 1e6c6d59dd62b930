package app.ui.callbacks2

import O8.S
import O8.T_2

/**
 * A listener that ignores every value passed to a.
 */
internal class NoOpListener : T_2 {

    override fun a(it: S) {
        // no-op
    }
}
