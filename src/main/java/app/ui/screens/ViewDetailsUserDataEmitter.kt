/*
 * Publishes the change user data success event on the view details fragment's event bus.
 */
package app.ui.screens

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

suspend fun ViewDetailsUserDataEmitter(fragment: ViewDetailsFragment) {
    fragment.eventBus.publish(CartEvent.CHANGE_USER_DATA_SUCCESS)
}
