/*
 * Runs a stored function. Kind 3 returns its result as a ViewModelStoreOwner, and every other kind
 * returns Unit.
 */
package app.ui.callbacks2

import androidx.lifecycle.ViewModelStoreOwner as L0_2

internal class DelegatingAction(private val kind: Int, private val composerActivityPortal: Function0<Any?>) {

	internal operator fun invoke(): Any? {
		if (kind != 3) {
			composerActivityPortal.invoke()
			return Unit
		}
		// A result that is not a ViewModelStoreOwner throws ClassCastException here.
		return composerActivityPortal.invoke() as L0_2
	}
}
