/*
 * Routes a one-argument callback to one of nineteen bodies: one for each caseIndex from 0 to 17,
 * and a final branch for every other index. Each body casts the stored target and the incoming
 * argument to the types it needs, so a caseIndex that does not match the real types throws
 * ClassCastException. Several bodies set an accessibility description on a SemanticsReceiver, and
 * several write the argument into a state holder or fragment state. The rest dispose slot handles,
 * show errors, navigate, place an item, wrap a content source or read a packed size. Apart from
 * target, no state is kept between calls, so one instance can be invoked any number of times.
 */
package app.welriro.functions

import account.NumberModel
import android.content.Context
import android.os.Bundle
import animation.AnimatedItems
import app.ui.callbacks2.DispatchingLambda
import cards.ItemModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import content.ContentHolder
import content.ContentSource
import format.AddressFormatter
import forms.FormField
import app.menu.ui.ValidatedField
import helpers.ResourceSemantics
import layout.NodeCoordinates
import layout.PlaceableItem
import layout.PlacementArea
import app.welriro.functions.Repository
import layout.SlotHandle
import menu.MenuItemUIModel
import app.constants.CartNavigationEvent
import nodes.UiNode
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import state.CompositionScope
import state.LongState
import state.ValueState
import units.DensityInfo
import units.PackedSize
import kotlin.jvm.functions.Function1

// Several small callbacks share this class; caseIndex picks the body that runs against target.
class MultiCaseLambda(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * The result is Unit for side-effect cases, but case 1 yields a Boolean, case 4 a
     * ContentHolder, case 6 null and the last branch a PackedSize, so callers must expect the type
     * of their own case.
     */
    override fun invoke(p: Any?): Any? {
        val t = target
        when (caseIndex) {
            0 -> {
                val coords = p as NodeCoordinates
                val it = (t as ScrollNode).scrollBehavior
                // The coordinates are stored on the node's scroll behavior, not on the node
                // itself.
                it.coordinates = coords
                return Unit
            }
            1 -> {
                val kToV = p as Map.Entry<*, *>
                val key = kToV.key
                val v = kToV.value as SlotHandle

                val it = t as Repository

                val idx = it.presentSlotIds.indexOf(key)

                // Keys found below currentIndex are kept with false, and all others are disposed
                // and give true; with presentSlotIds [a, b, c] and currentIndex 2, b gives false,
                // while c (index 2) and an absent key (index -1) are disposed.
                return if (idx >= 0 && idx < it.currentIndex) {
                    false
                } else {
                    v.dispose()
                    true
                }
            }
            2 -> {
                val scope = p as SemanticsReceiver
                val s = (t as MenuItemUIModel).description

                SemanticsSetters.setDescription(scope, s)
                return Unit
            }
            3 -> {
                // Only the cast is checked; any Boolean clears the loading flag to FALSE.
                p as Boolean
                val it = t as MyItemsFragment
                it.viewModel().loadingState.update(java.lang.Boolean.FALSE)
                return Unit
            }
            4 -> {
                p as CompositionScope
                // A new ContentHolder wraps the source on every call, and the CompositionScope
                // argument is not used.
                return ContentHolder(t as ContentSource)
            }
            5 -> {
                val query = p as String
                val f: BaseFragment = t as CartFragment

                // Loading is hidden before the error appears, and the argument string is the
                // message shown.
                f.showLoading(false)

                f.showErrorMessage(query, DispatchingLambda(f, 5))
                return Unit
            }
            6 -> {
                val index = (p as Number).toInt()
                (t as List<*>)[index]
                return null
            }
            7 -> {
                val result = p as Boolean
                (t as OrderConfirmationFragment).confirmationState.setValue(result)
                return Unit
            }
            8 -> {
                val scope = p as SemanticsReceiver
                val s = (t as ItemModel).label

                SemanticsSetters.setDescription(scope, s)
                return Unit
            }
            9 -> {
                val scope = p as SemanticsReceiver

                ResourceSemantics.applyString(t as Context, R.string.label_browse, "getString(...)", scope)
                return Unit
            }
            10 -> {
                val scope = p as SemanticsReceiver
                val s = (t as NumberModel).number

                // Spaces out every character so it is read one by one.
                val replaced = s.replace("", " ", false)
                // For "123" the replace gives " 1 2 3 ", and trim drops the outer spaces, leaving
                // "1 2 3".
                val value = replaced.trim()

                SemanticsSetters.setDescription(scope, value)
                return Unit
            }
            11 -> {
                val timestamp = (p as Number).toLong()
                (t as LongState).update(timestamp)
                return Unit
            }
            12 -> {
                val value = p as String
                val field: FormField = t as ValidatedField

                // The value is set before validate runs, so validation checks the new text.
                field.setValue(value)
                field.validate()
                return Unit
            }
            13 -> {
                val selected = p as DensityInfo
                (t as UiNode).updateDensity(selected)
                return Unit
            }
            14 -> {
                // The item is placed at the origin (0, 0) of the area passed in.
                PlacementArea.place(p as PlacementArea, t as PlaceableItem, 0, 0)
                return Unit
            }
            15 -> {
                val scope = p as SemanticsReceiver
                val s = (t as UserAddressesUiModel).formattedAddress1
                SemanticsSetters.setDescription(scope, s)
                return Unit
            }
            16 -> {
                val item = p as PlacesAutoCompleteUiModel

                val args = Bundle()
                val obj = t as LocationFragment

                // The keys and values here form the argument contract of the add-address screen,
                // so renaming a key breaks what that screen reads.
                args.putString("nav_from_home", obj.navFromHome)
                args.putString("home_nav_category_id", obj.homeNavCategoryId)
                args.putParcelable("home_tile_menu_item", obj.homeTileMenuItem)
                args.putParcelable("place_auto_complete_selected_data", item)
                args.putParcelable("default_user_address", obj.viewModel().defaultUserAddress)

                val nav = obj.navigateFrom
                // When navigateFrom is null, a null string is stored under this key.
                args.putString("navigate_from", nav?.screenName)

                // The hosting activity must be a MainActivity, or this cast throws before
                // navigation.
                val activity = obj.activity as MainActivity

                activity.navigate(CartNavigationEvent.LOCATION_TO_ADD_ADDRESS, args, obj)
                return Unit
            }
            17 -> {
                val scope = p as SemanticsReceiver
                val details = t as LocationDetails
                val s = details.address1

                // The description is address1 directly followed by the formatter's suffix for the
                // same details.
                SemanticsSetters.setDescription(scope, s + AddressFormatter.formatSuffix(details))
                return Unit
            }
            else -> {
                // The key is whatever argument arrives; when no entry exists, the result is a
                // PackedSize of 0L, and otherwise the stored PackedSize is read and rewrapped.
                val cell = (t as AnimatedItems).stateMap.get(p)

                val layoutNode = cell as ValueState?

                return PackedSize(if (layoutNode != null) (layoutNode.getValue() as PackedSize).packedValue else 0L)
            }
        }
    }
}
