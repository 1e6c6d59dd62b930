/*
 * Handles one-argument UI events in one of nineteen modes chosen by kind, casting target and input
 * to whatever that mode needs, so a mismatch throws ClassCastException when invoke runs. The modes
 * update the loyalty payment selection, set accessibility text, store location, size, float or
 * text state, apply layout constraints, and run a callback on the main thread. Others react to
 * address lookup or save results, update and validate form fields, and launch a favourite snackbar
 * for an order. Any kind above 17 takes the order details branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import androidx.constraintlayout.compose.ConstrainScope
import androidx.lifecycle.lifecycleScope
import app.cart7.CartViewModel
import menu.MenuItemUIModel
import app.model.UserFormDto
import app.model2.RegistrationScreenContentDto
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.payment.model.ListItem
import app.reorder.details.FavoriteSnackbarCoroutine
import app.ui.compose4.CardExpiryOptionC
import app.ui.screens.AddressErrorSnackbarShower
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.InstructionUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import P.b
import h1.c
import h1.d
import h1.e
import h1.b
import app.ui3.d

public class UiEventHandler2(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val selectedItem = input as ListItem
                val fragment = target as LoyaltyFragment

                // The old selection is unmarked before the new one is marked. Reselecting the same
                // item therefore leaves it marked, while the reverse order would leave it
                // unmarked.
                fragment.rewardsViewModel.updateSelection(
                    fragment.rewardsViewModel.selectedPayment.value,
                    false,
                )
                fragment.rewardsViewModel.updateSelection(selectedItem, true)
                fragment.rewardsViewModel.selectedPayment.value = selectedItem
            }
            1 -> {
                // The bare cast checks the type and smart-casts input for the call below.
                input as SemanticsPropertyReceiver
                N0.C_2.f(input, (target as MenuItemUIModel).adaText)
            }
            2 -> {
                (target as CartViewModel).currentLocationInfo = input as CurrentLocationInfo?
            }
            3 -> {
                input as SemanticsPropertyReceiver
                N0.C_2.f(input, (target as CurrentLocationInfo).addressLine1)
            }
            4 -> {
                input as ConstrainScope
                val constrainedTop = (target as h1.o_2).e
                dc.g_2.G(input.e, constrainedTop, 0.0f, 6)
                A1.i_2.e0(input.d, input.c.b, 0.0f, 6)
            }
            5 -> {
                // Any Number is accepted, so an Int or a Double input is converted through
                // toFloat.
                input as Number
                (target as MutableFloatState).floatValue = input.toFloat()
            }
            6 -> {
                input as SemanticsPropertyReceiver
                N0.C_2.f(input, (target as InstructionUiModel).label)
            }
            7 -> {
                (target as b3.g_2).l = true
            }
            8 -> {
                input as IntSize
                (target as PopupLayout).popupContentSize = input
                target.m()
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                input as () -> Unit
                // On the main thread the callback runs at once; from any other thread it is posted
                // and runs later.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    input.invoke()
                } else {
                    val owner = target as h1.y_2
                    // The main-thread Handler is created on the first call from another thread and
                    // is cached on the target for reuse.
                    val handler = owner.c ?: Handler(Looper.getMainLooper()).also {
                        owner.c = it
                    }
                    handler.post(input)
                }
            }
            10 -> {
                input as GetDeliveryAddressByLocationUiModel
                // Only server errors are handled, and every other lookup result is ignored by this
                // mode.
                if (input.serverError) {
                    val fragment = target as AddAddressFragment
                    // The lifecycle scope cancels the snackbar coroutine when the fragment's
                    // lifecycle ends, and Dispatchers.Main runs it on the main thread.
                    fragment.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = AddressErrorSnackbarShower(fragment, input, null)
                    )
                }
            }
            11 -> {
                input as String
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<String>).value = input
            }
            12 -> {
                input as String
                (target as CardExpiryOptionC).apply {
                    // The text is updated before validation, so validate checks the new value.
                    updateText(input)
                    validate()
                }
            }
            13 -> {
                input as String
                (target as UserFormDto).lastNameState.apply {
                    updateText(input)
                    validate()
                }
            }
            14 -> {
                input as DataWrapper<*>
                val statusCode = input.code
                val fragment = target as EditAddressFragment

                // The code is nullable, and a missing code takes the error path.
                if (statusCode != null && statusCode == 200) {
                    val defaultAddress = fragment.defaultEditAddress
                    // The optional address is saved only when one exists and the default address
                    // is the one being edited; any other success goes to the activity's back-press
                    // dispatcher instead.
                    if (fragment.optionalAddress != null &&
                        defaultAddress != null &&
                        defaultAddress.id == fragment.editAddress?.id
                    ) {
                        fragment.saveOptionalAddress()
                    } else {
                        (fragment.activity as MainActivity)
                            .onBackPressedDispatcher.d()
                    }
                } else {
                    // Code 500 and JSON syntax failures show the fragment's own error text, and
                    // other failures show the wrapper's message; for example, code 404 with any
                    // other status shows input.message.
                    val errorMessage = when {
                        statusCode != null && statusCode == 500 -> fragment.errorText.message
                        input.status == ResultStatus.JSON_SYNTAX_EXCEPTION -> fragment.errorText.message
                        else -> input.message
                    }
                    fragment.showErrorMessage(errorMessage)
                }
            }
            15 -> {
                N0.C_2.f(input as SemanticsPropertyReceiver, (target as LocationTabs).name)
            }
            16 -> {
                N0.C_2.f(input as SemanticsPropertyReceiver, (target as LocationDetails).name)
            }
            17 -> {
                input as String
                val screenContent = target as RegistrationScreenContentDto

                // Text longer than ten characters is not taken over.
                if (input.length <= 10) {
                    screenContent.registrationDetails.phoneNumberField.apply { updateText(input) }
                }

                // Validation and the view model updates run even when the input was rejected, so
                // the field is checked again against its previous text.
                screenContent.registrationDetails.phoneNumberField.validate()
                screenContent.viewModel.apply {
                    isFailure.value = false
                    // The button is enabled from connectivity alone, whatever the validation just
                    // done found.
                    isButtonEnabled.value = isInternetAvailable.invoke()
                }
            }
            else -> {
                // The triple is handed whole to the coroutine, and its parts are not checked here.
                val item = input as kotlin.Triple<*, *, *>
                val fragment = target as OrderDetailsFragment

                // No dispatcher is given, so the coroutine uses the scope's default and is
                // cancelled together with the fragment's lifecycle scope.
                fragment.lifecycleScope.launch(
                    block = FavoriteSnackbarCoroutine(fragment, item, null)
                )
            }
        }
    }
}
