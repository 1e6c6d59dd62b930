/*
 * Resolves the lazy owner on each call and returns its default creation extras. It falls back to
 * CreationExtras.Empty when the owner has no default factory.
 */
package app.ui.callbacks2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    val owner: Lazy<ViewModelStoreOwner>,
    val branch: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = owner.value.let {
        (it as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
