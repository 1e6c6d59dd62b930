/*
 * Passes one call-time argument to one of seventeen behaviours chosen by branch. target is the
 * receiver captured when the object is built, and arg is the value passed at call time. Both are
 * cast to the types that branch expects, so a wrong pairing throws ClassCastException. The
 * behaviours cover accessibility text, error display on fragments, lazy list items, text
 * submission, focus, address save results, phone dialing and tab changes. Most branches return
 * Unit, but branch 5 returns null and branch 6 returns whatever its call yields.
 */
package app.ui.callbacks2

import O.s
import P0.b
import app.ui3.d
import app.ui.callbacks3.viewModel
import com.welriro.welriro.android.app.ui.location.fragments.viewModel
import P.a
import android.content.Context
import b1.F
import m0.f
import android.content.Intent
import android.net.Uri
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.AddressApiResponse
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import content.ListContent
import forms.FormFocusState
import handlers.FragmentCallback
import helpers.ListItemLambda
import helpers.SemanticsHelpers
import kotlin.jvm.internal.Ref
import network.ApiResult
import network.ApiStatus
import orders.OrderCallbacks
import screens.TextInputController
import screens.TextInputHandler
import androidx.compose.foundation.lazy.LazyListScope

// Single-argument callbacks selected by branch: semantics, fragment results, list, focus and dial actions.

class ActionLambda2(
    val target: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * Any branch value outside 0 to 15, including a negative one, falls to the last case, which
     * expects an Order target. Every other branch has its own fixed target and arg types.
     */
    override fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            SemanticsHelpers.setDescription(target as Context, R.string.add_payment_member_button_text, "getString(...)", arg as N0.j_2)
            Unit
        }
        // The error is shown on the menu item fragment, with a FragmentCallback built around that
        // same fragment and selector 1.
        1 -> {
            val message = arg as String
            val fragment: BaseFragment = target as MenuItemContentFragment
            fragment.showErrorMessage(message, FragmentCallback(fragment, 1))
            Unit
        }
        2 -> {
            (target as O.Y_2).s()
            Unit
        }
        3 -> {
            N0.C_2.f(arg as N0.j_2, (target as P0.f_2).b)
            Unit
        }
        4 -> {
            // Each call adds exactly one item to the lazy list. The ListContent target is wrapped
            // in ListItemLambda with selector 1, then in a composable lambda instance under a
            // fixed key.
            val scope = arg as LazyListScope
            val content = ListItemLambda(target as ListContent, 1)
            scope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(1101051689, true, content) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
            Unit
        }
        // The element is looked up and not returned. An index outside the list throws
        // IndexOutOfBoundsException, and a non-numeric arg throws on the cast.
        5 -> {
            (target as List<*>)[(arg as Number).toInt()]
            null
        }
        6 -> androidx.compose.material.DrawerState.a(target as androidx.compose.material.DrawerState).F(P.I1_2.b)
        7 -> {
            val text = arg as String
            val handler: TextInputHandler = target as TextInputController
            // The text is handed over before onSubmit, so submission runs after the handler has
            // received the latest value.
            handler.onTextChanged(text)
            handler.onSubmit()
            Unit
        }
        8 -> {
            (target as androidx.compose.ui.focus.FocusManager).clearFocus()
            Unit
        }
        // On success, d() is called on the back-pressed dispatcher. This requires the fragment's
        // activity to be a MainActivity, or the cast throws.
        9 -> {
            val result = arg as ApiResult
            val fragment = target as AddAddressFragment
            if (result.status == ApiStatus.SUCCESS) {
                (fragment.activity as MainActivity).onBackPressedDispatcher.d()
            } else {
                val code = result.code
                // Code 500 or a JSON syntax failure gives the generic error, and anything else
                // gives the server message. For example, code 404 with any other status shows
                // result.message, and a null code goes through the same status check as 404.
                val message = if (code == null || code != 500) {
                    if (result.status != ApiStatus.JSON_SYNTAX_EXCEPTION) result.message else fragment.errorStrings().genericError
                } else {
                    fragment.errorStrings().genericError
                }
                fragment.showMessage(message)
            }
            Unit
        }
        10 -> {
            val result = arg as ApiResult
            val fragment = target as EditAddressFragment
            if (result.status == ApiStatus.SUCCESS) {
                // The id of the address being edited is compared with the id in the response. If
                // both are null they count as equal, and the first path is taken.
                val editedId = fragment.address?.id
                val response = result.data as AddressApiResponse?
                if (editedId == response?.addressId) {
                    (fragment.activity as MainActivity).onBackPressedDispatcher.d()
                } else if (response != null && response.isDefault == 0) {
                    // This path is reached when the response marks the saved address as not
                    // default (isDefault 0). onDefaultAddressUpdated runs only if the fragment has
                    // an address and the known default's id equals the response id; otherwise the
                    // dispatcher path is taken.
                    val defaultAddress = fragment.defaultAddress
                    if (fragment.address != null && defaultAddress != null && defaultAddress.id == response.addressId) {
                        fragment.onDefaultAddressUpdated()
                    } else {
                        (fragment.activity as MainActivity).onBackPressedDispatcher.d()
                    }
                } else {
                    // This path is reached when the response is null or isDefault is not 0.
                    // Example: edited id 7, response id 9 with isDefault 1, and default id 3; the
                    // ids differ, so address 3 is re-sent below. With default id 9, the dispatcher
                    // path is taken instead.
                    val defaultAddress = fragment.defaultAddress
                    if (defaultAddress != null && defaultAddress.id == response?.addressId &&
                        response != null && response.isDefault == 1
                    ) {
                        (fragment.activity as MainActivity).onBackPressedDispatcher.d()
                    } else {
                        val address: UserAddressesUiModel? = fragment.defaultAddress
                        // With no known default address, nothing further happens on this path:
                        // neither an update nor the dispatcher call.
                        if (address != null) {
                            // The default address is re-sent with its own stored fields, and false
                            // as the last request field.
                            fragment.viewModel.updateAddress(
                                address.id,
                                AddressApiRequest(
                                    address.name, address.company, address.address1, address.address2,
                                    address.city, address.state, address.zip, address.deliveryInstruction, false,
                                ),
                            )
                        }
                    }
                }
            } else {
                // The same message rule as branch 9 applies: code 500 or a JSON syntax failure
                // shows the generic error.
                val code = result.code
                val message = if (code == null || code != 500) {
                    if (result.status != ApiStatus.JSON_SYNTAX_EXCEPTION) result.message else fragment.errorStrings().genericError
                } else {
                    fragment.errorStrings().genericError
                }
                fragment.showMessage(message)
            }
            Unit
        }
        // An empty number does nothing. Otherwise ACTION_DIAL opens the dialer with a tel: URI,
        // which the user still has to confirm and which needs no call permission. requireContext
        // throws if the fragment is not attached.
        11 -> (arg as String).let { phone -> (target as LocationDetailsFragment).requireContext().let { context -> if (phone.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }) } }
        12 -> {
            // The ref's element is read on every call, so later changes to it are seen. It must
            // hold a String at that moment.
            N0.C_2.f(arg as N0.j_2, (target as Ref.ObjectRef<*>).element as String)
            Unit
        }
        13 -> {
            val tab = arg as LocationTabs
            val fragment = target as LocationFragment
            // Only the PICKUP tab reloads locations. On every tab change, the value from
            // hostState.a() is dismissed when it is present.
            if (tab == LocationTabs.PICKUP) {
                fragment.viewModel.loadLocations(fragment.requireContext())
            }
            val current = fragment.hostState.a()
            current?.dismiss()
            Unit
        }
        14 -> {
            ((target as FormFocusState).focusState.focusManager as m0.n_2).f(6)
            Unit
        }
        15 -> {
            val message = arg as String
            val fragment: BaseFragment = target as OrderDetailsFragment
            // Loading is switched off before the error appears, so the indicator is not left
            // running behind the message.
            fragment.setLoading(false)
            fragment.showErrorMessage(message, OrderCallbacks.errorDismissed)
            Unit
        }
        else -> {
            // The string passed along is the enum constant name of the order's service type, not a
            // localized label.
            N0.C_2.f(arg as N0.j_2, (target as Order).serviceType.name)
            Unit
        }
    }
}
