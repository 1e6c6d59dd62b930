package app.ui.lambdas2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the view model store (tag 1) or the default creation extras (any other tag)
 * of a lazily resolved owner.
 */
class ViewModelOwnerLambda(
    val owner: Lazy<ViewModelStoreOwner>,
    val tag: Int,
) : () -> Any {

    override fun invoke(): Any {
        // The first call resolves the lazy owner; later calls reuse the same instance.
        val creation: Any = when (tag) {

            1 -> {
                owner.value.viewModelStore
            }

            else -> {
                (owner.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
        return creation
    }
}
