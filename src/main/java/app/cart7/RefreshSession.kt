/*
 * Loads the promo code from preferences, then runs the sync coordinator and startLaunch one after
 * the other. Finally it either reloads the cart or resubmits the code.
 */
package app.cart7

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import kotlinx.coroutines.*

internal suspend fun CartViewModel.refreshSession(scope: CoroutineScope) {
    // Raised for the preference and sync phase and lowered in finally, so a failure still restores
    // the count.
    pendingActionCount.value += 1
    try {
        val preferences = dataStore.data.firstFlowValue()
        when {
            // A missing or false drop flag clears the code; otherwise the stored drop code is
            // used, or an empty string if none is stored.
            preferences[PreferenceKeys.isDropEnabledKey] != true -> {
                cartStateFlow.value.appliedPromoCode = ""
            }
            else -> {
                val promoState = cartStateFlow.value
                val dropPrefs = dataStore.data.firstFlowValue()
                promoState.appliedPromoCode = dropPrefs[PreferenceKeys.dropCodeKey] ?: ""
            }
        }
        val syncJob = scope.launch { syncCoordinator(this) }
        syncJob.join()

        val cartSyncJob = scope.launch { startLaunch() }
        cartSyncJob.join()
    } finally {
        pendingActionCount.value -= 1
    }

    when {
        cartStateFlowAlias.value.appliedPromoCode.isEmpty() -> {
            reloadCart(false)
        }
        else -> {
            val promoCode = cartStateFlowAlias.value.appliedPromoCode
            submitPromoCode(promoCode)
        }
    }
}
