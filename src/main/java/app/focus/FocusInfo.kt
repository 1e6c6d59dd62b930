/**
 * Bridge: Compose's FocusState under the readable names the address fields' focus observers use
 * (AddressConfirmObserver, AddressFieldObserver): onFocusChanged hands a FocusInfo, which they read as a
 * LoadingState whose isActive() is isFocused.
 */
package app.focus

import androidx.compose.ui.focus.FocusState

typealias FocusInfo = FocusState
typealias LoadingState = FocusState

fun LoadingState.isActive(): Boolean = isFocused
