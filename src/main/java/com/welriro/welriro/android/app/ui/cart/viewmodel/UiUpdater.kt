/*
 * Launches RefreshPromoAction in the view model scope and returns at once, so callers don't wait.
 * The job is cancelled if the view model is cleared.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import actions.RefreshPromoAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UiUpdater(
    private val model: CartViewModel,
) {
    operator fun invoke() {
        model.viewModelScope.launch {
            RefreshPromoAction(
                model,
            ).invoke()
        }
    }
}
