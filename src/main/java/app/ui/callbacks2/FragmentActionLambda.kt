/*
 * Dispatches a one-argument callback by kind for fragments and Compose nodes, with target as the
 * object acted on and value as the argument. Most branches set accessibility semantics, show
 * errors, draw, or start work in a view model, and they return Unit. Branches 11 and 12 return a
 * Boolean instead. Each branch casts to its own types, so a mismatched kind throws
 * ClassCastException.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import app.dynamictext.RewardDynamicText
import app.loyalty.CalculateRewardsCoroutine
import app.model.GeneratedOutlinedTextFieldValues
import app.navigation.BackStackOwner
import app.payments.braintree.CreditCardDetails
import app.slots.SlotHolder
import app.text.AnnotatedStringHolder
import app.ui.callbacks.ActionCallback
import app.ui.callbacks2.FragmentCallbackLambda
import app.ui.compose.DrawLayerOwner
import app.util.KeyboardUtils
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import rewards.PointTransactionItem

class FragmentActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val isActive = value as Boolean
            val fragment = target as LoyaltyFragment
            // The flag is stored as the inverse of the value, and rewards are recalculated in the
            // view model's scope only when the value is true.
            fragment.isInactive = !isActive
            if (isActive) {
                val viewModel = fragment.loyaltyViewModel()
                viewModel.viewModelScope.launch(block = CalculateRewardsCoroutine(viewModel, null))
            }
            Unit
        }
        1 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as RewardDynamicText).accessibilityLabel
            Unit
        }
        2 -> {
            val message = value as String
            val fragment = target as MenuBuilderFragment
            // The error callback is FragmentCallbackLambda with kind 2 here and kind 3 in the next
            // branch, so each fragment gets its own handler.
            fragment.showErrorMessage(message, FragmentCallbackLambda(fragment, 2))
            Unit
        }
        3 -> {
            val message = value as String
            val fragment = target as MyItemsFragment
            // The loader is hidden before the error shows.
            fragment.showLoader(false)
            fragment.showErrorMessage(message, FragmentCallbackLambda(fragment, 3))
            Unit
        }
        4 -> {
            val drawScope = value as DrawScope
            val canvas = drawScope.drawContext.canvas
            val drawBlock = (target as DrawLayerOwner).drawBlock
            // With no draw block set, nothing is drawn; otherwise the block gets the canvas and
            // the graphics layer of the same draw context.
            drawBlock?.invoke(canvas, drawScope.drawContext.graphicsLayer)
            Unit
        }
        5 -> {
            // A tap on the map closes the snackbar that is showing.
            (target as SnackbarHostState).currentSnackbarData?.dismiss()
            Unit
        }
        6 -> {
            (value as SemanticsPropertyReceiver).role = target as Role
            Unit
        }
        7 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as CurrentLocationInfo).addressLine2
            Unit
        }
        8 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as PointTransactionItem).accessibilityLabel
            Unit
        }
        9 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as SlotHolder).model.details.label
            Unit
        }
        10 -> {
            val card = value as CreditCardDetails
            val fragment = target as AddPaymentFragment
            // The keyboard is hidden before the card goes to the view model, with ActionCallback
            // kind 10 taking the result.
            KeyboardUtils.hideKeyboard(fragment.keyboardController)
            fragment.addPaymentViewModel().addCard(card, ActionCallback(fragment, 10))
            Unit
        }
        11 -> {
            val destination = (value as NavDestination)
            // True when the destination's id has no entry in the back stack map.
            !(target as BackStackOwner).backStackMap.containsKey(destination.id)
        }
        12 -> {
            val key = value as String
            val bundle = (target as Ref.ObjectRef<*>).element
            // True when no bundle is held yet or it lacks the key; for example, a null element
            // gives true for any key.
            bundle == null || !(bundle as Bundle).containsKey(key)
        }
        13 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as LocationDetails).address2
            Unit
        }
        14 -> {
            val text = value as String
            val fieldValues = target as GeneratedOutlinedTextFieldValues
            // The text is written to the input and committed right after, so each call leaves a
            // committed value.
            fieldValues.input.update(text)
            fieldValues.input.commit()
            Unit
        }
        else -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as AnnotatedStringHolder).text
            Unit
        }
    }
}
