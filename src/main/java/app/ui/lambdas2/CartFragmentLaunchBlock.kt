package app.ui.lambdas2

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The cart opened from a favourite, left (ViewActionLambda kind 1): its state is reset, then the user goes back. */
class CartFragmentLaunchBlock(
    private val fragment: CartFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.cartViewModel.resetCartState()
        fragment.findNavController().popBackStack()
    }
}
