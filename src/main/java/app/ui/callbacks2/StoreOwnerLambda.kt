package app.ui.callbacks2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Reads the view model store or the default creation extras of a lazily resolved owner.

class StoreOwnerLambda(
    val owner: Lazy<ViewModelStoreOwner>,
    val branch: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (branch) {
        // An owner without default factory support gets CreationExtras.Empty. Reading value
        // resolves the lazy owner on the first call.
        1 -> owner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
        else -> owner.value.viewModelStore
    }
}
