package app.input

import android.view.View

/**
 * Compose ui's InputMethodManagerImpl (internal in the library) as the lowered lazy of its InputMethodManager
 * (FragmentActionLambda3 kind 6) reads it: view = the view it serves, private there, so read on the object itself; no
 * file creates that kind.
 */
class ViewRef(private val manager: Any) {
    val view: View get() = manager.javaClass.getDeclaredField("view").apply { isAccessible = true }.get(manager) as View
}
