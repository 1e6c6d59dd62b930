/*
 * Does the same lookups as OwnerStoreLambda with the kinds swapped. Kind 0 returns the owner's
 * default CreationExtras, or CreationExtras.Empty without a default factory. Any other kind
 * returns its ViewModelStore.
 */
package app.ui.lambdas2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasLambda(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val value = owner.value
                if (value is HasDefaultViewModelProviderFactory) value.defaultViewModelCreationExtras else CreationExtras.Empty
            }

            else -> owner.value.viewModelStore
        }
    }
}
