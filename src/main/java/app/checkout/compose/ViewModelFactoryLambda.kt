/*
 * Provides a default ViewModelProvider factory for a lazily resolved view-model owner. Both
 * branches behave alike for every kind: the Lazy is forced and must yield a ViewModelStoreOwner.
 * Its own default factory is used when it has one; otherwise the fragment's default factory is
 * returned.
 */
package app.checkout.compose

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val stateHolder: Lazy<*>,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return when (val owner = stateHolder.value as ViewModelStoreOwner) {

                    is HasDefaultViewModelProviderFactory ->
                        owner.defaultViewModelProviderFactory

                    else ->
                        fragment.defaultViewModelProviderFactory
                }
            }

            else -> {
                return when (val o = stateHolder.value as ViewModelStoreOwner) {

                    is HasDefaultViewModelProviderFactory -> o.defaultViewModelProviderFactory
                    else -> fragment.defaultViewModelProviderFactory
                }
            }
        }
    }
}
