/*
 * Reads the first stored preferences snapshot and writes into the shared boolean reference whether
 * the guest-user key holds true.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.first
import preferences.PreferenceKeys
import kotlin.jvm.internal.Ref

internal class GuestUserCheck(
    private val guestFlag: Ref.BooleanRef,
    private val viewModel: CartViewModel,
) {
    suspend operator fun invoke() {
        val prefs = viewModel.dataStore.data.first()
        // A missing key gives null, which is not equal to true, so the flag becomes false.
        guestFlag.element = prefs[PreferenceKeys.isGuestUser] == true
    }
}
