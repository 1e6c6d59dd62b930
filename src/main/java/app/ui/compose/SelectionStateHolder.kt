/** A holder of a selected state, as the checkout's `PermissionEffectHandler` reads it (its semantics branch). Nothing creates one yet. */
package app.ui.compose

import androidx.compose.runtime.State

interface SelectionStateHolder {
    val isSelected: State<Boolean>
}
