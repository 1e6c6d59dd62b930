/*
 * Single-argument callback whose kind, fixed at construction, picks one of 23 branches. Target is
 * the captured receiver and p0 is the value the caller passes; both are cast inside the branch.
 * The branches cover semantics descriptions, fragment navigation and state updates, text
 * substitution on an annotated text node, pointer drags, saving view-model state, interop view
 * teardown and layout placement. A mismatched target or argument type surfaces only at invoke, as
 * a ClassCastException. Most branches return Unit; kinds 5 and 6 return booleans, 11 returns
 * whatever toPixels gives and 15 returns a new mutable value.
 */
package app.ui.callbacks2

import android.content.Context
import android.os.Bundle
import codeentry.CodeEntryModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import confirmation.ConfirmationMessageAction
import craft.CraftSummaryMessageAction
import draw.DrawInvalidation
import focus.FocusNavigator
import focusstate.FocusChangeNode
import focusstate.FocusStatus
import gesture.DragHandler
import host.ComposeHostView
import host.HostViewTask
import interop.FactoryViewHolderGroup
import interop.ViewHolderGroup
import kotlin.jvm.internal.Ref
import layout.PlacedItem
import layout.PlacementArea
import layoutnode.NodeOwner
import app.dynamictext.LoyaltyDynamicText
import measure.MeasureInvalidation
import app.util2.AppUtils
import nodes.SemanticsInvalidation
import pointer.TouchChange
import pointer.TouchChanges
import resources.ResourceSemantics
import rewards.RewardOption
import rewards.RewardSwitch
import richtext.RichText
import runtime.MutableValue
import runtime.MutationPolicy
import runtime.StateFactory
import saveable.ValueSaver
import screens.PagerViewModel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import semantics.SemanticsUtil
import sheet.SheetPosition
import sheets.SheetType
import snapshots.SnapshotValue
import text.AnnotatedTextNode
import text.ParagraphLayoutCache
import text.SubstitutionValue
import units.ScreenDensity

class UiEventHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any = when (kind) {
        0 -> {
            SemanticsUtil.setContentDescription(p0 as SemanticsScope, (target as LoyaltyDynamicText).description)
            Unit
        }

        1 -> {
            (target as CustomerCraftSummaryFragment).showMessage(p0 as String, CraftSummaryMessageAction)
            Unit
        }

        2 -> {
            // Any boxed numeric type is accepted. The position reaches the items destination under
            // the key SelectedCategoryPos.
            val position = (p0 as Number).toInt()
            val bundle = Bundle()
            bundle.putInt("SelectedCategoryPos", position)
            AppUtils.navController(target as MenuFragment).navigateTo(R.id.action_menuFragment_to_menuItemsFragment, bundle, null)
            Unit
        }

        3 -> {
            val first = p0 as Boolean
            val fragment = target as MyItemsFragment
            // True selects tab 1 directly. False restarts the controller from its current state
            // only when a session exists, then flags a reselect if tab 1 is already the selected
            // tab.
            if (first) {
                fragment.itemsViewModel().selectedTab.value = 1
            } else {
                val controller = fragment.itemsController()
                if (controller.session != null) {
                    controller.restart(controller.currentState(), false, null)
                }
                if ((fragment.itemsViewModel().selectedTab.value as Number).toInt() == 1) {
                    fragment.itemsViewModel().tabReselected.value = true
                }
            }
            Unit
        }

        4 -> {
            val value = p0 as CurrentLocationInfo?
            val cartFragment = target as CartFragment
            // The location selection is cleared before the cart state is overwritten, and refresh
            // is called only after all three cart fields hold the new value.
            cartFragment.locationViewModel().clearSelection()
            // A null location always clears pickup; isPickup becomes true only for a non-null
            // value whose isPickup() is true.
            cartFragment.cartViewModel().isPickup.value = value != null && value.isPickup()
            cartFragment.cartViewModel().locationInfo.value = value
            cartFragment.cartViewModel().currentLocation = value
            cartFragment.cartViewModel().refresh()
            Unit
        }

        5 -> {
            // Returns false only when the current sheet is JOIN_BOTTOM_SHEET and the position is
            // HalfExpanded; any other pairing returns true.
            val position = p0 as SheetPosition
            ((target as MutableValue).value as SheetType) != SheetType.JOIN_BOTTOM_SHEET || position != SheetPosition.HalfExpanded
        }

        6 -> {
            val text = p0 as RichText
            val node = target as AnnotatedTextNode
            val current = node.substitution
            // An existing substitution is updated in place. When the text equals the current
            // substitution nothing is changed, but the invalidations below still run.
            if (current != null) {
                if (text != current.substitution) {
                    current.substitution = text
                    val cache = current.layoutCache
                    // Every layout input is recopied from the node, and the cached intrinsics,
                    // last layout and both cached height values are reset, so no earlier
                    // measurement is reused for the new text.
                    if (cache != null) {
                        cache.text = text
                        cache.style = node.style
                        cache.fontResolver = node.fontResolver
                        cache.overflow = node.overflow
                        cache.softWrap = node.softWrap
                        cache.maxLines = node.maxLines
                        cache.minLines = node.minLines
                        cache.placeholders = node.placeholders
                        cache.intrinsics = null
                        cache.lastLayout = null
                        cache.cachedHeight = -1
                        cache.cachedHeightWidth = -1
                    }
                }
            } else {
                // A first substitution keeps the node's original text beside the new one. It
                // builds a fresh layout cache that takes its density from the node's own layout
                // cache.
                val created = SubstitutionValue(node.text, text)
                val cache = ParagraphLayoutCache(text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines, node.placeholders)
                cache.setDensity(node.layoutCache().density)
                created.layoutCache = cache
                node.substitution = created
            }
            // Semantics, measurement and drawing are invalidated on every call, even when the text
            // did not change, and the branch always returns true.
            SemanticsInvalidation.invalidateSemantics(node)
            MeasureInvalidation.invalidateMeasurement(node)
            DrawInvalidation.invalidateDraw(node)
            true
        }

        7 -> {
            val page = (p0 as Number).toInt()
            (target as PagerViewModel).selectedPage.value = page
            Unit
        }

        8 -> {
            val message = p0 as String
            val fragment: BaseFragment = target as OrderConfirmationFragment
            fragment.showLoading(false)
            fragment.showMessage(message, ConfirmationMessageAction)
            Unit
        }

        9 -> {
            SemanticsUtil.setContentDescription(p0 as SemanticsScope, (target as RewardOption).description)
            Unit
        }

        10 -> {
            val change = p0 as TouchChange
            val delta = TouchChanges.positionDelta(change, false)
            (target as DragHandler).onDrag(delta)
            // The change is consumed only after the drag handler has received the delta.
            change.consume()
            Unit
        }

        11 -> {
            (p0 as Number).toFloat()
            (target as ScreenDensity).toPixels(androidx.compose.material.b_2.a)
        }

        12 -> {
            ResourceSemantics.setDescription(target as Context, R.string.label_gift_card, "getString(...)", p0 as SemanticsScope)
            Unit
        }

        13 -> {
            // The ObjectRef is read when the lambda runs, so the string stored in it at that
            // moment is used, not the one present at construction.
            SemanticsUtil.setContentDescription(p0 as SemanticsScope, (target as Ref.ObjectRef<*>).element as String)
            Unit
        }

        14 -> {
            SemanticsUtil.setContentDescription(p0 as SemanticsScope, (target as RewardSwitch).description)
            Unit
        }

        15 -> {
            val state = p0 as MutableValue
            // require throws IllegalArgumentException unless the state is a SnapshotValue.
            require(state is SnapshotValue)
            // Non-null values go through the saver, while a null value stays null. Either result
            // is wrapped in a new mutable value that keeps the original state's mutation policy.
            val saved = if (state.value != null) {
                val value = state.value
                (target as ValueSaver).save(value!!)
            } else {
                null
            }
            StateFactory.mutableValueOf(saved, state.policy() as MutationPolicy)
        }

        16 -> {
            val host = (p0 as NodeOwner) as? ComposeHostView
            val holder = target as ViewHolderGroup
            // A task is queued only when p0 is a ComposeHostView; otherwise the branch goes
            // straight to removing the holder's views.
            if (host != null) {
                val task = HostViewTask(0, host, holder as FactoryViewHolderGroup)
                val tasks = host.pendingViewTasks
                // An equal task already pending is not added a second time.
                if (!tasks.contains(task)) {
                    tasks.add(task)
                }
            }
            // Views are removed from the holder whether or not a task was queued.
            holder.removeAllViewsInLayout()
            Unit
        }

        17 -> {
            PlacementArea.place(p0 as PlacementArea, target as PlacedItem, 0, 0)
            Unit
        }

        18 -> {
            val code = p0 as String
            val length = code.length
            val model = target as CodeEntryModel
            // Codes longer than 4 characters are not stored, but submit still runs. For example, a
            // 6-character code leaves the input's previous code in place and submits that code.
            if (length <= 4) {
                model.input.setCode(code)
            }
            model.input.submit()
            Unit
        }

        19 -> {
            val details = p0 as LocationDetails
            (target as Function3<Any?, Any?, Any?, Any?>).invoke(details, true, false)
            Unit
        }

        20 -> {
            (target as FocusNavigator).moveFocus(6)
            Unit
        }

        21 -> {
            val status = p0 as FocusStatus
            val node = target as FocusChangeNode
            // The status is applied to the node before the optional listener runs, so the listener
            // sees the node already updated.
            node.applyStatus(status)
            node.onStatusChanged?.invoke(status)
            Unit
        }

        else -> {
            // Each item is placed at offset 0,0 relative to the area, in list order; an empty list
            // places nothing.
            val area = p0 as PlacementArea
            val items = target as List<*>
            val size = items.size
            for (index in 0 until size) {
                PlacementArea.placeRelative(area, items[index] as PlacedItem, 0, 0)
            }
            Unit
        }
    }
}
