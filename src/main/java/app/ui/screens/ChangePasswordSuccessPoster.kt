package app.ui.screens

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment

/**
 * Posts the change-password success event on the fragment's event bus.
 */
suspend fun ChangePasswordFragment.changePasswordSuccessPoster() {
    // Posts again on every call; repeated calls deliver the event repeatedly.
    eventBus.post(CartEvent.CHANGE_PASSWORD_SUCCESS)
}
