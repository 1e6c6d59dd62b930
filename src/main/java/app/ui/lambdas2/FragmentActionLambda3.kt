/*
 * Bundles fifteen unrelated no-argument actions and queries behind one Function0, picking the
 * branch by caseIndex and casting target to the type that branch needs. Index 14, and any index
 * outside 0 to 13, falls to the location branch. Branches that compute a value return it as a
 * Boolean, Float, InputMethodManager or camera state. The rest run for their effect and end at the
 * shared Unit return. A target of the wrong type for its index throws ClassCastException.
 */
package app.ui.lambdas2

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import app.ui.callbacks3.CallbackDispatcher
import app.cart7.CartViewModel
import app.checkout.KeyedLoadingStateFetch
import app.checkout.LoadingStateFetch
import app.home2.HomeViewModel
import app.constants.CartNavigationEvent
import app.input.ViewRef
import app.interop.ViewReleaser
import app.paragraph.ParagraphSet
import app.paragraph.infos
import app.paragraph.paragraph
import app.paragraph.width
import kotlinx.coroutines.launch
import java.lang.reflect.Modifier

class FragmentActionLambda3(
    private val target: Any,
    private val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val fragment = target as MenuItemsFragment
                // loadMenuItems()
                fragment.loadMenuItems()
            }

            // Example: a cart holding one in-stock item without error and one out-of-stock item
            // gives false. An empty cart gives true, because none holds for an empty list.
            1 -> {
                val fragment = target as CartViewModel
                // True when every cart item is in stock and has no error
                return fragment.cartItemsState.value.none { !it.inStock || it.errorMessage != null }
            }

            2 -> {
                val fragment = target as CheckoutFragment
                // An empty cart uses the keyed fetch, which also carries the text from
                // buildTotalLabel. A non-empty cart uses the plain fetch. In both paths the fetch
                // is launched in viewModelScope only when the network check returns true.
                // Otherwise only the no-internet callback runs.
                if (fragment.checkoutViewModel.isCartEmpty()) {
                    val viewModel = fragment.checkoutViewModel
                    val phoneNumber = fragment.buildTotalLabel()
                    if (viewModel.getNetworkAvailableCheck().invoke()) {
                        viewModel.viewModelScope.launch(block = KeyedLoadingStateFetch(viewModel, phoneNumber, null))
                    } else {
                        viewModel.getNoInternetCallback().invoke()
                    }
                } else {
                    val viewModel = fragment.checkoutViewModel
                    if (viewModel.getNetworkAvailableCheck().invoke()) {
                        viewModel.viewModelScope.launch(block = LoadingStateFetch(viewModel, null))
                    } else {
                        viewModel.getNoInternetCallback().invoke()
                    }
                }
            }

            3 -> {
                // maxByOrNull measures every width, then width() is called again on the entry it
                // picked. Example: widths 3, 7 and 5 give 7.0.
                val fragment = target as ParagraphSet
                // Width of the widest entry, or 0 when there is none
                return fragment.infos.maxByOrNull { it.paragraph.width() }
                    ?.paragraph?.width() ?: 0.0f
            }

            4 -> {
                val fragment = target as CallbackDispatcher
                // invoke()
                fragment.callback.invoke()
            }

            5 -> {
                val fragment = target as ContactSupportFragment
                // isNetworkAvailable()
                return com.welriro.welriro.android.app.util.isNetworkAvailable(
                    fragment,
                    fragment.requireContext()
                )
            }

            6 -> {
                val fragment = target as ViewRef
                // getSystemService()
                return fragment.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            7 -> {
                val fragment = target as ClassLoader
                // FoldingFeature must expose public getBounds(): Rect, getType(): int and getState(): int
                val foldingFeatureClass = fragment.loadClass("androidx.window.extensions.layout.FoldingFeature")
                // loadClass and getMethod throw when the class or a method is missing. The Boolean
                // is therefore reached only when all three methods exist. Int::class.java is the
                // primitive int class, so it matches an int return type.
                val getBoundsMethod = foldingFeatureClass.getMethod("getBounds")
                val getTypeMethod = foldingFeatureClass.getMethod("getType")
                val getStateMethod = foldingFeatureClass.getMethod("getState")
                return getBoundsMethod.returnType == Rect::class.java && Modifier.isPublic(getBoundsMethod.modifiers) &&
                    getTypeMethod.returnType == Int::class.java && Modifier.isPublic(getTypeMethod.modifiers) &&
                    getStateMethod.returnType == Int::class.java && Modifier.isPublic(getStateMethod.modifiers)
            }

            8 -> {
                val fragment = target as ViewReleaser
                // release()
                val view = fragment.view
                // The block receives the view read before release, and ViewReleaser.release runs
                // only after the block returns.
                fragment.releaseBlock(view)
                ViewReleaser.release(fragment)
            }

            9 -> {
                // activity is null while the fragment is detached, and the cast to MainActivity
                // then throws. It also throws under any other host activity.
                val fragment = target as GreetingsFragment
                // navigateToRoute()
                (fragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.HOME_TO_LOCATION,
                    null,
                    fragment
                )
            }

            10 -> {
                val fragment = target as HomeViewModel
                // Example: delivery paused with no order tiles gives false. Paused with one tile
                // gives true.
                return fragment.isDeliveryPaused.value && fragment.orderTiles.value.isNotEmpty()
            }

            11 -> {
                // Like the greetings branch, this cast throws when the fragment is detached or
                // hosted outside MainActivity.
                val fragment = target as ProfileFragment
                // navigateToRoute()
                (fragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.PROFILE_TO_PAYMENT_LIST,
                    null,
                    fragment
                )
            }

            12 -> {
                // The click callback runs only when placesAutoCompleteUiModel is non-null, and it
                // receives that model. Otherwise the branch does nothing and returns Unit.
                val fragment = target as AddressScreenDto
                // deliveryUnAvailableOnOrderPickUpClick()
                fragment.placesAutoCompleteUiModel?.let { fragment.deliveryUnAvailableOnOrderPickUpClick.invoke(it) }
            }

            13 -> {
                val fragment = target as kotlin.jvm.internal.A_2
                // Builds a new camera state on every call, centred on fragment.b, which must be a
                // LatLng, at zoom 15 with zero tilt and bearing.
                return com.google.maps.android.compose.CameraPositionState().apply {
                    position = CameraPosition(fragment.b as LatLng, 15f, 0f, 0f)
                }
            }

            else -> {
                val fragment = target as LocationFragment
                // With a network, the overlay is shown first and then the location request action
                // runs. That action is skipped silently if locationRequestHandler or onAction is
                // null, which leaves the overlay shown. Without a network, only the no-internet
                // callback fires and the overlay is not touched.
                if (com.welriro.welriro.android.app.util.isNetworkAvailable(
                        fragment,
                        fragment.requireContext()
                    )
                ) {
                    fragment.setOverlayVisible(true)
                    fragment.viewModel.locationRequestHandler?.onAction?.invoke()
                } else {
                    fragment.viewModel.getNoInternetCallback().invoke()
                }
            }
        }
        return Unit
    }
}
