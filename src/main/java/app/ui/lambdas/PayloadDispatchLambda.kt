/*
 * Captures the arguments for one of five composable calls and makes that call when invoked with a
 * Composer, ignoring the second argument. Each constructor fixes caseId and fills four generic
 * slots, and invoke casts the slots back according to caseId. The typed constructors set caseId 1,
 * 2 and 4, while 0 and 3 come only from the generic constructor. Every caseId other than 0 to 3,
 * including the 4 from the ReorderViewModel constructor, reaches the OrderRow call after the when.
 */
package app.ui.lambdas

import android.content.Context
import app.location.delivery.ReorderViewModel
import app.reorder.OrderHandler
import app.ui.checkout.CheckoutComposables
import app.ui.compose2.ComposeUtils
import androidx.compose.runtime.Composer
import app.ui.compose4.Divider
import app.ui.compose4.ServiceComposables
import app.ui.helpers.UiHelpers
import app.ui.lambdas2.ChangeHandler
import app.ui.lambdas2.ClickHandler
import app.ui.lambdas2.MultiCaseHandler
import app.ui.lambdas2.SlotContent
import app.ui.state.LayoutState
import app.ui.style.ButtonStyle
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlin.jvm.internal.Lambda

// Composable callback shared by several call sites; caseId picks the call to make.
class PayloadDispatchLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    val caseId: Int
    val param0: Any?
    val param1: Any?
    val param2: Any?
    val param3: Any?
    val changedFlags: Int

    /**
     * Slots are not in argument order: content goes to param2 and onChange to param3, matching how
     * case 2 reads them back for Panel.
     */
    constructor(state: LayoutState, onClick: ClickHandler, onChange: ChangeHandler, content: SlotContent, i: Int) : super(2) {
        caseId = 2; param0 = state; param1 = onClick; param2 = content; param3 = onChange; changedFlags = i
    }

    /**
     * onClick lands in param1 and order in param2, which the OrderRow call reads back in that
     * layout.
     */
    constructor(viewModel: ReorderViewModel, order: Order, handler: OrderHandler, onClick: () -> Unit, i: Int) : super(2) {
        caseId = 4; param0 = viewModel; param1 = onClick; param2 = order; param3 = handler; changedFlags = i
    }

    /**
     * context is kept in param0 and onAction in param1, and MessageBar gets them back in its own
     * order, onAction first.
     */
    constructor(onAction: () -> Unit, context: Context, s: String, onSecondaryAction: () -> Unit, i: Int) : super(2) {
        caseId = 1; param0 = context; param1 = onAction; param2 = s; param3 = onSecondaryAction; changedFlags = i
    }

    /**
     * caseId is the last argument and changedFlags the one before it; the slot types must match
     * what invoke casts for that caseId.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, i: Int, i2: Int) : super(2) {
        caseId = i2; param0 = o; param1 = o1; param2 = o2; param3 = o3; changedFlags = i
    }

    override fun invoke(composer: Any?, p1: Any?): Any? {
        when (caseId) {
            2 -> {
                // Every branch sets the lowest bit of changedFlags before
                // ComposeUtils.updateChangedFlags and passes the result as the last argument.
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val i2 = param1 as ClickHandler
                val m = param3 as ChangeHandler
                val l2 = param2 as SlotContent
                ServiceComposables.Panel(param0 as LayoutState, i2, m, l2, composer, k)
                return Unit
            }
            1 -> {
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val l2 = param2 as String
                val m2 = param3 as () -> Unit
                Divider.MessageBar(param1 as () -> Unit, param0 as Context, l2, m2, composer, k)
                return Unit
            }
            0 -> {
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val i3 = param1 as () -> Unit
                val m3 = param3 as MultiCaseHandler
                CheckoutComposables.Overlay(param0 as StateHolder, i3, param2 as ButtonStyle, m3, composer, k)
                return Unit
            }
            3 -> {
                val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
                val s = param2 as String; val i3 = param3 as DateTimeUtil
                ServiceComposables.ServiceTime(param0 as ServiceType, param1 as LocationDetails, s, i3, composer, k)
                return Unit
            }
        }
        val composer = composer as Composer; val k = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val m3 = param3 as OrderHandler
        val i3 = param1 as () -> Unit
        UiHelpers.OrderRow(param0 as ReorderViewModel, param2 as Order, m3, i3, composer, k)
        return Unit
    }
}
