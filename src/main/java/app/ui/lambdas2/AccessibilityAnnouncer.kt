/*
 * Runs one of three callbacks picked by caseIndex, reading its inputs from four untyped fields
 * whose meaning changes with the case, so every field is cast where it is used and a mismatched
 * field throws ClassCastException. The two sheet cases follow the same flow: build a formatted
 * announcement, send it only when the AccessibilityManager is enabled, then launch a sheet
 * coroutine on the scope whether or not anything was announced.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart7.CartViewModel
import app.launcher.AppLauncher
import menu.CartAction
import menu.MenuItemUIModel
import menu.MessageSeverity
import app.ui.models.SheetMessage
import app.checkout.support.MiscUtils
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Multi-case action.
 * Case 0 — announces the appeared bottom sheet via accessibility and launches SheetAppearedCoroutine; returns the job.
 * Case 1 — marks the dressing sheet as dismissed, announces the dismissal and launches SheetDismissedCoroutine.
 * Default — adjusts the cart item quantity by one for the given action and updates the cart.
 */
@OptIn(ExperimentalMaterialApi::class)
class AccessibilityAnnouncer : () -> Any {
    /**
     * Selects the branch of invoke: 0 and 1 are the sheet cases, and any other value, negative
     * ones included, runs the cart quantity path.
     */
    val caseIndex: Int
    /**
     * am is cast to Context in cases 0 and 1 and to CartItemUIModel otherwise; scope, sheetState
     * and category are likewise read as different types per case.
     */
    val am: Any?
    val scope: Any?
    val sheetState: Any?
    val category: Any?

    constructor(
        am: Any?,
        scope: Any?,
        category: Any?,
        sheetState: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.am = am
        this.scope = scope
        this.sheetState = sheetState
        this.category = category
    }

    /**
     * Fixes caseIndex to 1 and reorders its arguments into the primary constructor, so context
     * lands in am and viewModel in category, which is where case 1 casts them.
     */
    constructor(
        viewModel: MenuBuilderViewModel,
        context: Context,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState
    ) : this(context, scope, viewModel, sheetState, 1)

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val context = am as Context
                val format = context.getString(R.string.bottom_sheet_appeared_format)
                // A null message also yields the error sheet name below, since only WARNING
                // severity picks the cancel-creation string.
                val message = (category as MutableState<SheetMessage?>).value
                val sheetName = context.getString(
                    if (message?.severity == MessageSeverity.WARNING) R.string.cancel_creation_bottom_sheet
                    else R.string.error_bottom_sheet
                )
                val announcement = String.format(format, sheetName)

                val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    MiscUtils.populateAccessibilityEvent(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, AppLauncher::class.java, context, announcement)
                    manager.sendAccessibilityEvent(event)
                }
                val block = SheetAppearedCoroutine(sheetState as ModalBottomSheetState)
                // Only this branch returns the launched Job; the other branches return Unit.
                return (scope as CoroutineScope).launch(block = block)
            }
            1 -> {
                (category as MenuBuilderViewModel).dressingSheetDismissed = true
                val context = am as Context
                val format = context.getString(R.string.bottom_sheet_dismissed_format)
                val desc = context.getString(R.string.dressing_bottom_sheet)
                val announcement = String.format(format, desc)

                val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (manager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    MiscUtils.populateAccessibilityEvent(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, AppLauncher::class.java, context, announcement)
                    manager.sendAccessibilityEvent(event)
                }
                val block = SheetDismissedCoroutine(sheetState as ModalBottomSheetState)
                (scope as CoroutineScope).launch(block = block)
                return Unit
            }
            else -> {
                // Only ordinals 0 and 1 are handled: a quantity of 2 becomes 3 for ordinal 0 and 1
                // for ordinal 1, and any other action throws before the quantity or the cart is
                // touched.
                val quantity = (am as CartItemUIModel).quantity
                val ordinal = (category as CartAction).ordinal
                val count = when (ordinal) {
                    0 -> quantity.value + 1
                    1 -> quantity.value - 1
                    else -> throw NoWhenBranchMatchedException()
                }
                // The new quantity is stored before updateCartItem is called, so the cart update
                // runs after the item already holds the changed count.
                quantity.value = count
                val menuItem = sheetState as MenuItemUIModel
                CartViewModel.updateCartItem(scope as CartViewModel, am, category, menuItem, false, 24)
                return Unit
            }
        }
    }
}
