/*
 * Calls the delegate and, for kind 0, returns its result as a ViewModelStoreOwner, throwing if it
 * is not one. Any other kind discards the result and returns Unit.
 */
package app.ui.lambdas2

import androidx.lifecycle.ViewModelStoreOwner

class ProviderLambda(
    private val kind: Int,
    private val delegate: () -> Any?
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                delegate() as ViewModelStoreOwner
            }
            else -> {
                delegate()
                Unit
            }
        }
    }
}
