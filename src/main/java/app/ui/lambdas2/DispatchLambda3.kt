/*
 * Zero-argument action whose effect is chosen by kind, with target and arg cast in each branch.
 * Depending on kind it forwards arg to a callback, collapses an expandable and resets a tracker,
 * hides the keyboard before a callback, navigates a location fragment, or emits to an event sink.
 */
package app.ui.lambdas2

import android.os.Bundle
import app.coroutines.EventSink
import app.model.OptionEntry
import app.ui.platform.DelegatingKeyboardController
import app.ui.platform.KeyboardController
import app.ui.text.ExpandableController
import app.ui.transitions.IdleState
import app.ui.transitions.StateTracker
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import menu.MenuOption

class DispatchLambda3(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (target as Function1<Any?, Unit>).invoke(arg as MenuOption?)
            }

            1 -> {
                (target as Function1<Any?, Unit>).invoke(arg as OptionEntry?)
            }

            2 -> {
                (arg as ExpandableController).setExpanded(false)
                val idle = IdleState
                (target as StateTracker).current.value = idle
            }

            // The keyboard is hidden only when a controller was captured; the callback runs either
            // way.
            3 -> {
                val controller = target as KeyboardController?
                if (controller != null) {
                    (controller as DelegatingKeyboardController).hide()
                }
                (arg as Function0<Unit>).invoke()
            }

            // A fragment without navigation data passes a null destination to openDestination,
            // with arg as the optional extras bundle.
            4 -> {
                val fragment = target as LocationFragment
                val data = fragment.navigationData
                LocationFragment.openDestination(fragment, data?.destination, arg as Bundle?)
            }

            else -> {
                (target as EventSink).emit(arg)
            }
        }
    }
}
