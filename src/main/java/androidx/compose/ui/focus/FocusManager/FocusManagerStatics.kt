/**
 * Bridge: the static that the shrinker left on compose-ui's FocusManager interface and lowered handlers call as
 * `androidx.compose.ui.focus.FocusManager.a(focusManager)`: clearFocus with its default argument (force = false).
 * The interface has no companion to carry it, so it stands in a package of that name.
 */
@file:JvmName("FocusManagerStatics")

package androidx.compose.ui.focus.FocusManager

fun a(focusManager: androidx.compose.ui.focus.FocusManager) = focusManager.clearFocus()
