package app.callbacks

import app.cart2.CartLambda
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/**
 * The saved location's callback under the name the my-items event collector (MyItemsRefreshCollector) gives it:
 * app.cart2.CartLambda of the same [kind] (kind 3: the location set on the my-items view model, then handed to
 * [next]), typed as the location read (LocationUtils.fetchCurrentLocation) calls it.
 */
class ViewModelCallback(kind: Int, viewModel: Any?, next: Any?) : (CurrentLocationInfo?) -> Unit {
    private val callback = CartLambda(kind, viewModel, next)

    override fun invoke(location: CurrentLocationInfo?) {
        callback(location)
    }
}
