/*
 * Reads the guest flag once from the view model's DataStore into a caller-owned boolean holder.
 */
package com.welriro.welriro.android.app.ui.checkout.viewmodel

import prefs.PreferenceKeys
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal class GuestUserCheck(
    private val guestFlagRef: Ref.BooleanRef,
    private val model: CheckoutViewModel
) {
    /**
     * Loads the persisted guest-user flag from the first DataStore snapshot.
     */
    suspend operator fun invoke() {
        val preferences = model.dataStore.data.first()
        // A missing or false key stores false, and only a stored true stores true.
        guestFlagRef.element = preferences[PreferenceKeys.IS_GUEST_USER] == true
    }
}
