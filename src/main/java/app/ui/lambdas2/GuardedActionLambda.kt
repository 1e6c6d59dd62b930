/*
 * Runs one of two actions tied to a ModalBottomSheetState, chosen by the constructor that built
 * it. Kind 0 checks a MenuBuilderViewModel's warnOnClose and either raises a warning severity and
 * calls onWarning or calls onProceed. Kind 1 selects the pickup-window order option and launches a
 * coroutine that works with the context, sheet state and location state.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import android.content.Context
import app.checkout.TextStyle2Holder
import app.checkout.compose.BottomSheetDismissAnnouncerAlt
import app.checkout.compose.LocationItem
import app.checkout.model.OrderOption
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MessageSeverity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class GuardedActionLambda : Lambda<Unit>, Function0<Unit> {

    val kind: Int
    val owner: androidx.lifecycle.ViewModel
    val stateHolder: androidx.compose.material.ModalBottomSheetState
    /**
     * callback and extra stay untyped because they hold the two lambdas for kind 0 but the
     * CoroutineScope and Context for kind 1.
     */
    val callback: Any
    val extra: Any
    val state: MutableState<*>

    constructor(
        owner: MenuBuilderViewModel, stateHolder: androidx.compose.material.ModalBottomSheetState, onWarning: () -> Unit, onProceed: () -> Unit, state: MutableState<MessageSeverity>,
    ) : super(0) {
        this.kind = 0
        this.owner = owner
        this.stateHolder = stateHolder
        this.callback = onWarning
        this.extra = onProceed
        this.state = state
    }

    constructor(
        owner: TextStyle2Holder, scope: kotlinx.coroutines.CoroutineScope, context: Context, stateHolder: androidx.compose.material.ModalBottomSheetState, state: MutableState<LocationItem?>,
    ) : super(0) {
        this.kind = 1
        this.owner = owner
        this.callback = scope
        this.extra = context
        this.stateHolder = stateHolder
        this.state = state
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val warn = (this.owner as MenuBuilderViewModel).warnOnClose
                // Both paths need stateHolder.d() to be false; when it is true nothing happens,
                // whatever warnOnClose says. The state is set before onWarning runs, so that
                // callback already sees WARNING.
                if (warn && !this.stateHolder.d()) {
                    (this.state as MutableState<MessageSeverity>).value = MessageSeverity.WARNING
                    (this.callback as () -> Unit).invoke()
                } else if (!this.stateHolder.d()) {
                    (this.extra as () -> Unit).invoke()
                }
            }
            else -> {
                (this.owner as TextStyle2Holder).select(OrderOption.PICKUP_WINDOW)
                (this.callback as kotlinx.coroutines.CoroutineScope).launch(block = BottomSheetDismissAnnouncerAlt(this.extra as Context, this.stateHolder, this.state as MutableState<LocationItem?>, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }
}
