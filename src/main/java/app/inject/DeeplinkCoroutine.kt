/*
 * Sends CartEvent.DEEPLINK through the activity's eventBus, suspending as send requires.
 */
package app.inject

import app.constants.CartEvent
import com.welriro.welriro.android.app.MainActivity

suspend fun MainActivity.`sendDeeplink`() {
	this.eventBus.send(CartEvent.DEEPLINK)
}
