package app.greetings

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlin.jvm.internal.Ref

// What GreetingsNavigationLambda (home's order, once the last order's location is home's) and DeliveryOrderCoroutine
// call, under the names and forms they call it.

/**
 * A new order (a tile's call to action): the first commit's OrderClickCoroutine, which chooses home's restaurant for
 * the order's service and opens the menu as the tile asks. The order is taken up once.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun openNewOrder(serviceType: ServiceType, fragment: GreetingsFragment, bundle: Bundle, sheet: ModalBottomSheetState, result: Ref.ObjectRef<Any?>) {
    fragment.viewModel.newOrder = false
    fragment.viewModel.ordersLoading.value = false
    OrderClickCoroutine(serviceType, fragment, bundle, sheet, result as Ref.ObjectRef<ServiceType>)
}

/** Whether delivery is paused, as a flag. */
internal operator fun androidx.compose.runtime.State<Boolean>.not() = !value

/** The order already chosen goes on at home's location: the first commit's DeliveryOrderCoroutine. */
internal suspend fun openExistingOrder(serviceType: ServiceType, fragment: GreetingsFragment, sheet: ModalBottomSheetState) =
    DeliveryOrderCoroutine(serviceType, fragment, sheet)

/** Home's data (the order tiles) loaded again. */
internal fun GreetingsFragment.reloadHome() = viewModel.reloadHome()

/** Whether the location takes online orders at all. */
internal fun LocationDetails.isPublished() = isPublished
