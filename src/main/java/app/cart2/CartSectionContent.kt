/*
 * Provides two cart-section composables that mostly forward their inputs. The header, run inside a
 * LazyItemScope, passes state, reward text and a dismiss action to moreVertIcon along with a
 * lambda that shows a snackbar through cartScreenState. The body wraps its content in a padded,
 * full-size, horizontally centred container and forwards every parameter to updateSwipeOffset.
 */
package app.cart2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart4.CartScreenState
import app.cart7.CartViewModel
import app.dynamictext.AllDynamicTexts
import app.dynamictext.RewardDynamicText
import androidx.compose.material.SnackbarHostState
import app.ui.compose7.ComposeHelpers
import app.ui.compose7.ComposeHelpers as ComposeHelpers7
import app.ui.lambdas2.CartCallbackAction

@Composable
fun LazyItemScope.CartSectionContentHeader(
    cartItemUIModel: State<Boolean?>,
    maxCraftQuantity: RewardDynamicText?,
    onDismiss: CartCallbackAction,
    snackbarHostState: SnackbarHostState,
    cartScreenState: CartScreenState
) {
    // The snackbar call is wrapped in a lambda, so it runs only when the helper invokes it.
    ComposeHelpers.moreVertIcon(
        cartItemUIModel,
        maxCraftQuantity,
        { cartScreenState.showSnackbar(snackbarHostState) },
        onDismiss
    )
}

@Composable
fun CartSectionContentBody(
    paddingValues: PaddingValues,
    dynamicText: CartViewModel?,
    modifier: String,
    allDynamicTexts: AllDynamicTexts?,
    isCustomerCraftEnabled: MutableState<Boolean?>,
    dimens: (String) -> Unit
) {
    // The modifier fills the available size inside paddingValues, and children are centred
    // horizontally.
    com.bumptech.glide.d_2.f(
        Modifier.fillMaxSize().padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content lambda's receiver is passed explicitly as the first argument, followed by
        // the body's parameters unchanged apart from paddingValues.
        ComposeHelpers7.updateSwipeOffset(this, dynamicText, modifier, allDynamicTexts, isCustomerCraftEnabled, dimens)
    }
}
