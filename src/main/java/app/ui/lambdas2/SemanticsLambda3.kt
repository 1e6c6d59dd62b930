/*
 * Acts as a one-argument callback whose behavior is chosen by caseIndex. Both the captured context
 * and the argument are cast to the types each case expects. Most cases return Unit after a side
 * effect such as setting an accessibility description, updating selection or form state, or
 * showing an error. Case 4 returns a substring, and cases 7 and 8 return Booleans. A caseIndex
 * that does not match the given context or argument fails with a ClassCastException at the cast.
 */
package app.ui.lambdas2

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import app.cart3.CartItemUIModel
import app.loyalty2.CheckoutDTO
import app.dynamictext.AllDynamicTexts
import app.model.UserFormDto
import app.ui.loading.LoadingUiState
import app.ui.screens.UnitNoOpAction
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.Day
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.ui.location.models.TimeSlotsUIModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Lambda
import menu.MenuBuilderTabUiModel
import menu.MenuItemContent
import menu.MenuItemUIModel

class SemanticsLambda3(
    private val context: Any?,
    private val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val semanticsScope = p0 as SemanticsPropertyReceiver
                semanticsScope.contentDescription = (context as MenuBuilderTabUiModel).tabTitle
                return Unit
            }
            1 -> {
                val semanticsScope = p0 as SemanticsPropertyReceiver
                semanticsScope.contentDescription = (context as MenuItemUIModel).description
                return Unit
            }
            2 -> {
                val scope = p0 as LazyListScope
                // Adds a single item to the lazy list, with its content built from the dynamic
                // texts.
                scope.item(content = E0.D_2(context as AllDynamicTexts, 1))
                return Unit
            }
            3 -> {
                val semanticsScope = p0 as SemanticsPropertyReceiver
                val content = context as MenuItemContent
                // Builds the spoken description. An out-of-stock item reads as "Kale unavailable".
                // Otherwise it reads as the name, optional calories, optional price, the sort
                // order value and " selected ", as in "Kale 250 cal $12.99 1 selected ".
                val sb = StringBuilder()
                sb.append(content.name).append(' ')
                if (!content.inStock) {
                    sb.append("unavailable")
                } else {
                    val caloriePrefix = if (content.canDisplayCalorie) "${content.calories} cal" else ""
                    val sb2 = StringBuilder(caloriePrefix).append(' ')
                    val pricePrefix = if (content.canShowPrice.value as Boolean) {
                        val value = content.price
                        try {
                            // The price is treated as cents: 1299 moves two places left to 12.99
                            // and is shown as "$12.99".
                            val movedPoint = java.math.BigDecimal(value).movePointLeft(2).toDouble()
                            val display = "$$movedPoint"
                            display
                        } catch (e: NumberFormatException) {
                            // If the conversion throws NumberFormatException, the call text is
                            // logged to Crashlytics and "$0.0" is shown instead.
                            val costInStr = "convertCentToDollars($value)"
                            FirebaseCrashlytics.getInstance().log(costInStr)
                            "$0.0"
                        }
                    } else ""
                    sb2.append(pricePrefix).append(' ')
                    val sortOrderStr = (content.sortOrder.value as Int).toString()
                    sb.append(sb2.append(sortOrderStr).toString()).append(" selected ")
                    // The extra hint is added only when the maximum quantity is reached and this
                    // item's sort order is 0.
                    if (content.isMaxQtyReached.value as Boolean && content.sortOrder.value as Int == 0) {
                        sb.append("double tap to select")
                    }
                }
                semanticsScope.contentDescription = sb.toString()
                return Unit
            }
            4 -> {
                val range = p0 as IntRange
                // The range is inclusive at both ends, so "hello" with 1..3 gives "ell". A range
                // past the end throws.
                return (context as CharSequence).substring(range)
            }
            5 -> {
                // Collects the alignment lines of a placed child and of every coordinator up to the owner
                val childOwner = p0 as G0.b_2
                if (childOwner.u()) {
                    if (childOwner.m().b) {
                        childOwner.s()
                    }
                    val iterator = childOwner.m().i.entries.iterator()
                    val alignmentLines = context as G0.a_2
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        G0.a_2.a(alignmentLines, entry.key as AlignmentLine, (entry.value as Number).toInt(), childOwner.k())
                    }
                    var coordinator = childOwner.k().p!!
                    while (coordinator != alignmentLines.a.k()) {
                        for (line in alignmentLines.c(coordinator).keys) {
                            G0.a_2.a(alignmentLines, line as AlignmentLine, alignmentLines.d(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.p!!
                    }
                }
                return Unit
            }
            6 -> {
                val action = p0 as () -> Unit
                val view: View = context as H0.G_2
                val handler = view.handler
                // Runs the action at once when called on the view's handler thread, and otherwise
                // posts it to that handler. If the view has no handler, the action runs only when
                // the calling thread has no Looper either; otherwise the safe-call post does
                // nothing.
                if (handler?.looper === Looper.myLooper()) {
                    action.invoke()
                } else {
                    view.handler?.post(action)
                }
                return Unit
            }
            7 -> {
                val candidate = p0 as CartItemUIModel
                val target = context as CartItemUIModel
                // Matches cart entries by menu item id only, so entries for the same item match
                // even if they differ in other fields.
                return candidate.menuItemId == target.menuItemId
            }
            8 -> {
                val sink = p0 as MutableList<Any?>
                val producer = context as () -> Float?
                val value = producer() ?: return false
                sink.add(value)
                return true
            }
            9 -> {
                val day = p0 as Day
                val ui = context as CheckoutDTO
                // The previously selected day, if any, is found before the selection moves, so its
                // slots are reset while that day is still marked selected.
                val selected = (ui.timeSlots.value as TimeSlotsUIModel).dayTimeSlots.firstOrNull { it.isSelected.value as Boolean } as Any?
                val selectedDay = selected as Day?
                if (selectedDay != null) {
                    var index = 0
                    for (slot in selectedDay.slots ?: emptyList<Slot>()) {
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        // Only the first slot stays selected, so a day with three slots ends as
                        // true, false, false.
                        slot.isSelected.value = index == 0
                        index++
                    }
                }
                for (candidate in (ui.timeSlots.value as TimeSlotsUIModel).dayTimeSlots) {
                    // Selection uses equality: every day equal to the tapped one becomes selected,
                    // and all others are cleared.
                    candidate.isSelected.value = candidate == day
                }
                return Unit
            }
            10 -> {
                val offset = (p0 as Dp).value
                (context as LoadingUiState).showSkeleton.value = false
                return Unit
            }
            11 -> {
                val semanticsScope = p0 as SemanticsPropertyReceiver
                semanticsScope.contentDescription = (context as UserAddressesUiModel).formattedAddress2
                return Unit
            }
            12 -> {
                val message = p0 as String?
                val fragment = context as ViewDetailsFragment
                // The error is shown with a no-op action, and a null message is passed through as
                // null.
                fragment.showErrorMessage(message, UnitNoOpAction)
                return Unit
            }
            13 -> {
                val value = p0 as String
                val state = context as UserFormDto
                // The new value is stored before validate runs, so validation checks the text just
                // entered.
                state.firstNameState.onValueChange(value)
                state.firstNameState.validate()
                return Unit
            }
            14 -> {
                val cause = p0 as Throwable?
                (context as md.h_2).cancel()
                return Unit
            }
            15 -> {
                val coordinates = p0 as LayoutCoordinates
                val result = n0.d_2.e(u6.o_2.e0(coordinates))
                val state = context as MutableState<Float>
                state.value = result
                return Unit
            }
            16 -> {
                val semanticsScope = p0 as SemanticsPropertyReceiver
                val location = context as LocationDetails
                semanticsScope.contentDescription = location.phone
                return Unit
            }
            17 -> {
                val semanticsScope = p0 as SemanticsPropertyReceiver
                val ctx = context as Context
                semanticsScope.contentDescription = ctx.getString(R.string.header_registration)
                return Unit
            }
            else -> {
                val isAdded = p0 as Boolean?
                if (isAdded != null) {
                    val fragment = context as OrderDetailsFragment
                    fragment.isItemAdded.value = isAdded
                }
                return Unit
            }
        }
    }
}
