/*
 * One Function1 stands in for many small callbacks: the kind fixed at construction picks a branch
 * that casts the argument and the target to the types that branch expects. The branches set
 * semantics content descriptions, update fragment state, launch coroutines, log an analytics
 * event, open the dialer, save and search addresses, and submit registration. Most branches return
 * Unit; kind 3 returns a traversal action and kind 5 returns null. If the target or argument has
 * another type, the cast throws ClassCastException.
 */
package app.ui.callbacks2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.lifecycleScope
import app.cart2.FavoriteSnackbarAction
import app.home.HomeTileUIModel
import app.dynamictext.LoyaltyDynamicText
import app.model.LoyaltyItem
import app.model2.RegistrationScreenContentDto
import app.rewards.RewardsDialogCoroutine
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class CallbackDispatcher(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = (target as LoyaltyDynamicText).contentDescription
                return Unit
            }

            1 -> {
                // Writes the argument into the fragment's listener state, so anything observing
                // that state sees the new value.
                val boolValue = arg as Boolean

                (target as MyItemsFragment).listener.value = boolValue

                return Unit
            }

            2 -> {
                val semanticsScope = arg as SemanticsPropertyReceiver
                semanticsScope.contentDescription = (target as LoyaltyItem).favoriteId
                return Unit
            }

            3 -> {
                // Collects the prefetch state of every visited node into the list held by the
                // ObjectRef, creating the list at the first node. The return value tells the
                // traversal to skip this node's subtree, so nested prefetch nodes are not
                // collected.
                val node = arg as TraversablePrefetchStateNode

                val element = node.prefetchState

                @Suppress("UNCHECKED_CAST")
                val listRef = target as Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?>

                var existingList = listRef.element

                if (existingList != null) {
                    existingList.add(element)
                } else {
                    existingList = mutableListOf(element)
                }
                // The write-back matters only when the list was just created; for an existing list
                // it stores the same reference again.
                listRef.element = existingList
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            4 -> {
                val optionCount = arg as kotlin.Triple<*, *, *>
                val fragment = target as CartFragment
                // The Triple is handed unchanged to the coroutine, which runs in the cart
                // fragment's lifecycle scope and is cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(
                    block = FavoriteSnackbarAction(optionCount, fragment, null)
                )
                return Unit
            }

            5 -> {
                val index = arg as Int
                val list = target as List<*>
                list.get(index)
                return null
            }

            6 -> {
                val phoneNumber = arg as String
                val fragment = target as OrderConfirmationFragment
                // showStringResource runs before the emptiness check, so it runs even when no dial
                // intent follows.
                fragment.showStringResource(R.string.analytics_call_restaurant)
                val context = fragment.requireContext()
                // An empty number starts nothing. Otherwise ACTION_DIAL opens the dialer with
                // tel:<number> prefilled; it does not place the call.
                if (!phoneNumber.isEmpty()) {
                    val intent = Intent("android.intent.action.DIAL")
                    intent.data = Uri.parse("tel:$phoneNumber")
                    context.startActivity(intent)
                }
                return Unit
            }

            7 -> {
                val fragment = target as MyRewardsFragment
                fragment.lifecycleScope.launch(
                    block = RewardsDialogCoroutine(fragment, null)
                )
                return Unit
            }

            8 -> {
                // Ignores arg and runs the stored Function0 target.
                val callback = target as Function0<*>
                callback.invoke()
                return Unit
            }

            9 -> {
                val model = arg as HomeTileUIModel
                // Tiles flagged isBrazeCard log nothing here. Other tiles log
                // home_page_cms_tile_view with a single card_name pair taken from itemName.
                if (!model.isBrazeCard) {
                    val params = arrayOfNulls<Pair<String, Any?>>(1)
                    params[0] = Pair("card_name", model.itemName)
                    val fragment = target as GreetingsFragment
                    fragment.logEventWithParams(
                        "home_page_cms_tile_view",
                        *params
                    )
                }
                return Unit
            }

            10 -> {
                val request = arg as AddressApiRequest
                val fragment = target as AddAddressFragment
                val context = fragment.requireContext()
                // Without a network, only the view model's no-internet callback runs. With a
                // network, the overlay is shown and searchAddress runs with the incoming request
                // on both inner paths.
                if (isNetworkAvailable(fragment, context)) {
                    fragment.setOverlayVisible(true)
                    val savedPlace = fragment.selectedPlace
                    if (savedPlace != null) {
                        // Copies the selected place into a new request, replacing each null field
                        // with an empty string and setting the last argument to false.
                        val address = AddressApiRequest(
                            savedPlace.name ?: "",
                            fragment.selectedPlace?.company ?: "",
                            fragment.selectedPlace?.address1 ?: "",
                            fragment.selectedPlace?.address2 ?: "",
                            fragment.selectedPlace?.city ?: "",
                            fragment.selectedPlace?.state ?: "",
                            fragment.selectedPlace?.zip ?: "",
                            fragment.selectedPlace?.deliveryInstruction ?: "",
                            false
                        )
                        // The selected place is saved only when the incoming request is marked
                        // default. It is saved under its id, or -1 when the id is null, and this
                        // happens before the search runs.
                        if (request.isDefault) {
                            fragment.getViewModel().saveLocation(
                                fragment.selectedPlace?.id ?: -1,
                                address
                            )
                        }
                        fragment.getViewModel().searchAddress(request)
                    } else {
                        fragment.getViewModel().searchAddress(request)
                    }
                } else {
                    fragment.getViewModel().getNoInternetCallback().invoke()
                }
                return Unit
            }

            11 -> {
                val scope = arg as h1.n_2
                val referenceAnchor = (target as h1.o_2).e
                dc.g_2.G(scope.e, referenceAnchor, 0.0f, 6)
                val parentAnchor = scope.c.b
                A1.i_2.e0(scope.d, parentAnchor, 0.0f, 6)
                return Unit
            }

            12 -> {
                val boolValue = arg as Boolean

                (target as AddressFragment).booleanState.value = boolValue

                return Unit
            }

            13 -> {
                val email = arg as String
                val dto = target as RegistrationScreenContentDto

                // Feeds the entered email to the field's focus handler and then to onDone, both
                // before the view model is touched.
                dto.state.emailField.onEmailFocusChanged(email)
                dto.state.emailField.onDone()

                val viewModel = dto.viewModel

                // The button is disabled first. Then the function returned by resultFactory() is
                // invoked, and its result is published to result.
                viewModel.isButtonEnabled.value = false
                val action = viewModel.resultFactory().invoke()
                viewModel.result.value = action

                return Unit
            }

            14 -> {
                E0.j0_2.d(arg as E0.j0_2, target as E0.k0_2, 0, 0)
                return Unit
            }

            else -> {
                val semanticsScope = arg as SemanticsPropertyReceiver
                h1.J_2.a(semanticsScope, target as h1.H_2)
                return Unit
            }
        }
    }
}
