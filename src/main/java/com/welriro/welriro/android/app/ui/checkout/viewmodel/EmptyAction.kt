/*
 * A no-op callback for places that need a () -> Unit.
 */
package com.welriro.welriro.android.app.ui.checkout.viewmodel

internal object EmptyAction : () -> Unit {
    /**
     * Intentionally does nothing.
     */
    override fun invoke() = Unit
}
