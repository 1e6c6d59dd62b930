/*
 * A one-argument function object whose behaviour depends on kind. Kind 0 submits a valid email
 * form and clears focus, kind 1 places a measured child at an offset inside a placement block, and
 * every other kind records the chosen option and moves the customization flow forward. The meaning
 * of source, onDismiss and state changes with kind, and kind 0 ignores value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks3

import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui.customize.CustomizationState
import app.ui.customize.CustomizationStep
import app.ui.customize.OptionItem
import app.menu.ui.EmailState
import app.login.isValid

@Suppress("UNCHECKED_CAST")
class DismissCallback(private val source: Any?, private val onDismiss: Any?, private val state: Any?, private val kind: Int) : (Any?) -> Unit
{
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val form = source as EmailState
                // Focus is cleared whether or not the form is valid, but the callback receives the
                // text only when it is.
                if (form.isValid()) {
                    (onDismiss as (Any?) -> Unit).invoke(form.value())
                }
                (state as FocusManager).clearFocus()
            }
            1 -> {
                val placementScope = value as Placeable.PlacementScope
                val node = source as OffsetPxNode
                // The offset lambda is evaluated against the stored measure scope on every
                // placement. In RTL-aware mode, the x offset is mirrored for right-to-left
                // layouts.
                val offset = node.offset.invoke(onDismiss as MeasureScope)
                with(placementScope) {
                    if (node.rtlAware) {
                        (state as Placeable).placeRelativeWithLayer(offset.x, offset.y)
                    } else {
                        (state as Placeable).placeWithLayer(offset.x, offset.y)
                    }
                }
            }
            else -> {
                // The step is set to DRESSING before the option is selected and before onDismiss
                // runs, so the dismiss callback already sees the new step.
                val option = value as OptionItem
                (state as MutableState<Any?>).value = CustomizationStep.DRESSING
                (source as CustomizationState).selection.select(option.id)
                (onDismiss as () -> Unit).invoke()
            }
        }
    }
}
