/*
 * A click handler that reads the fragment's view model and launches either the new-order or the
 * existing-order flow in a coroutine. It then reloads the home screen.
 */
package app.greetings

import android.os.Bundle
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState as BottomSheetState

internal class GreetingsNavigationLambda(
    val scope: CoroutineScope,
    val navigator: BottomSheetState,
    val savedState: Bundle,
    val fragment: GreetingsFragment
) : Function0<Unit> {
    override operator fun invoke() {
        // Shared with the new-order coroutine
        val sharedResult = Ref.ObjectRef<Any?>()
        val isNewOrder = fragment.viewModel.isNewOrder.value
        // The service type comes from the first order tile. With no tiles, or a tile without an
        // order, PICKUP is used.
        val serviceType =
            fragment.viewModel.orderTiles.value.firstOrNull()?.order?.serviceType ?: ServiceType.PICKUP
        if (isNewOrder) scope.launch {
            openNewOrder(serviceType, fragment, savedState, navigator, sharedResult)
        } else scope.launch {
            openExistingOrder(serviceType, fragment, navigator)
        }
        // This runs right after the launch, so the reload does not wait for the launched flow to
        // finish.
        fragment.reloadHome()
    }
}
