/*
 * Runs one of eighteen single-argument behaviours chosen by kind. Each casts arg to the value it
 * consumes and target to the object it acts on. Most branches forward arg into a setter, state or
 * callback on target and return Unit; kind 2 instead returns a MapLookup built from target and the
 * map. The behaviours cover semantics content descriptions, state writes, a card result handed
 * back to the previous back-stack entry, and lazy-list content registration. A wrong pairing of
 * kind and types fails at its first cast.
 */
package app.ui.callbacks

import app.cart7.CartViewModel
import app.channels.SignalChannel
import app.composable.ComposeLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.controls.BooleanStateHolder
import app.dialog.ToggleHolder
import app.model2.EmailDto
import app.lists.MapLookup
import app.location.LatLng
import rewards.TierDataUIModel
import menu.MenuCategoryUiModel
import app.payment.model.ListItem
import app.payment.model.SelectionType
import app.routing.NavigationUtils
import app.saveable.Lookup
import app.snapshot.ReadyFlag
import app.timing.TimerHolder
import app.ui.lambdas2.FragmentActionDispatcher
import app.ui.compose.PlacedNode
import app.ui.compose.PlacementHost
import app.rewards.RewardsItemsLambda
import app.ui.screens.ListItemContent
import app.ui.screens.RewardSectionLambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.ui.semantics.SemanticsUtil
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.InstructionUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [kind], acting on [target].
 */
class SwitchFunction1(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val offset = (arg as LatLng).value
                val option = target as ItemOption
                // The click is forwarded only while the option is enabled; a disabled option
                // ignores it.
                if (option.enabled) {
                    option.onClick()
                }
                return Unit
            }
            1 -> {
                val scope = arg as SemanticsScope
                // The category's adaText becomes the node's accessibility content description.
                SemanticsUtil.setContentDescription(scope, (target as MenuCategoryUiModel).adaText)
                return Unit
            }
            2 -> {
                val map = arg as Map<*, *>
                val lookup = target as Lookup
                return MapLookup(lookup, map)
            }
            3 -> {
                // ReadyFlag.sent is shared by every instance. Only the first call to flip it from
                // false to true sends the signal; every later call returns Unit without sending.
                val compareAndSet = ReadyFlag.sent.compareAndSet(false, true)
                val unit = Unit
                if (compareAndSet) {
                    (target as SignalChannel).trySend(unit)
                }
                return unit
            }
            4 -> {
                // The Boolean argument is written directly into the holder's state.
                val value = arg as Boolean
                (target as BooleanStateHolder).state.value = value
                return Unit
            }
            5 -> {
                val page = arg as Int
                CartViewModel.reload(target as CartViewModel, false, false, 5)
                return Unit
            }
            6 -> {
                // The node is placed at offset 0, 0 within the host.
                PlacementHost.place(arg as PlacementHost, target as PlacedNode, 0, 0)
                return Unit
            }
            7 -> {
                val scope = arg as SemanticsScope
                // The address's first line becomes the content description.
                SemanticsUtil.setContentDescription(scope, (target as CurrentLocationInfo).addressLine1)
                return Unit
            }
            8 -> {
                // Forwards the Boolean argument as the instruction's selected state.
                val booleanValue = arg as Boolean
                (target as InstructionUiModel).setSelected(booleanValue)
                return Unit
            }
            9 -> {
                val text = arg as String
                val buffer = target as Ref.ObjectRef<Any?>
                // Each call appends a newline and then the text. For example, element "a" with
                // text "b" becomes "a\nb".
                buffer.element = (buffer.element as String?) + "\n" + text
                return Unit
            }
            10 -> {
                var pair = arg as Pair<*, *>?
                val fragment = target as AddPaymentFragment
                // Only these four selection types hand a result back to the previous screen; every
                // other type just navigates back.
                if (fragment.viewModel().selectionType == SelectionType.SELECT || fragment.viewModel().selectionType == SelectionType.CHANGE ||
                    fragment.viewModel().selectionType == SelectionType.LOYALTY || fragment.viewModel().selectionType == SelectionType.QR_CODE
                ) {
                    if (pair == null) {
                        // A null result becomes a pair of nulls, so both saved-state entries are
                        // written as null.
                        pair = Pair(null, null)
                    }
                    val card = pair.first as ListItem?
                    val nonce = pair.second as String?
                    val previousEntry = NavigationUtils.controllerOf(fragment).previousBackStackEntry()
                    if (previousEntry != null) {
                        val savedState = previousEntry.savedStateHandle()
                        if (savedState != null) {
                            savedState.e(card, "SelectedCard")
                            savedState.e(nonce, "CardNonce")
                        }
                    }
                }
                // Back navigation runs whatever the selection type.
                val activity = fragment.activity
                (activity as MainActivity).goBack()
                return Unit
            }
            11 -> {
                // The new text is forwarded to the email field's change callback.
                val text = arg as String
                (target as EmailDto).onTextChange.invoke(text)
                return Unit
            }
            12 -> {
                val holder = target as ToggleHolder
                // The dismiss request fires only when the holder's properties allow dismissing on
                // back press.
                if (holder.properties.dismissOnBackPress) {
                    holder.onDismissRequest.invoke()
                }
                return Unit
            }
            13 -> {
                // The Number argument is truncated to Int. Index 0 logs the home page; any other
                // index, such as 1, logs my orders.
                val intValue = (arg as Number).toInt()
                val fragment = target as GreetingsFragment
                // Selected tab index picks the analytics screen name.
                if (intValue == 0) {
                    fragment.trackScreenView(R.string.analytics_homepage_home)
                } else {
                    fragment.trackScreenView(R.string.analytics_homepage_my_orders)
                }
                return Unit
            }
            14 -> {
                val scope = arg as SemanticsScope
                // The first address line becomes the content description.
                SemanticsUtil.setContentDescription(scope, (target as LocationDetails).address1)
                return Unit
            }
            15 -> {
                val text = arg as String
                val fragment = target as AddressesFragment
                // The error dialog's action is a FragmentActionDispatcher on this same fragment
                // with kind 14.
                fragment.showErrorDialog(text, FragmentActionDispatcher(fragment, 14))
                return Unit
            }
            16 -> {
                val scope = arg as LazyListScope
                val tierData = target as TierDataUIModel
                val sectionContent = RewardSectionLambda(tierData, 1)
                // Three items are added in this order: tier section, reward items, list content.
                // Their order sets the order they appear in the list.
                LazyListScope.item(scope, ComposeLambda(true, -357774524, sectionContent))
                val itemsContent = RewardsItemsLambda(tierData, 2)
                LazyListScope.item(scope, ComposeLambda(true, -77716691, itemsContent))
                val listContent = ListItemContent(tierData, 1)
                LazyListScope.item(scope, ComposeLambda(true, 1632934156, listContent))
                return Unit
            }
            else -> {
                // The Number argument is converted to Long and stored as the timer's value; for
                // example, Int 1500 becomes 1500L.
                val longValue = (arg as Number).toLong()
                (target as TimerHolder).timeMillis = longValue
                return Unit
            }
        }
    }
}
