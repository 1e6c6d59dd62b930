/*
 * Checks whether the chosen service type can be ordered now, then either calls
 * repository.awaitSync() or shows the overlay and asks the view model to check the service
 * location with fragment action 12.
 */
package app.greetings

import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.ui.lambdas2.FragmentActionDispatcher
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType

suspend fun DeliveryOrderCoroutine(
  orderType: ServiceType,
  fragment: GreetingsFragment,
  repository: BottomSheetState
) {
  // Delivery needs delivery enabled and not paused.
  val canDeliver = orderType == ServiceType.DELIVERY && fragment.viewModel.isDeliveryEnabled &&
      !fragment.viewModel.isDeliveryPausedCached
  // Pickup or store needs a published location that is not paused for online orders and not
  // temporarily closed. A null locationDetails makes every comparison fail, so the result is
  // false.
  val canPickUp = (orderType == ServiceType.PICKUP || orderType == ServiceType.STORE) &&
      fragment.viewModel.locationDetails.value?.isPublished() == true &&
      fragment.viewModel.locationDetails.value?.isOnlineOrdersPaused(orderType) == false &&
      fragment.viewModel.locationDetails.value?.isTempClosed(orderType) == false

  if (!canDeliver && !canPickUp) {
    repository.awaitSync()
  } else {
    fragment.setOverlayVisible(true)
    fragment.viewModel.checkServiceLocation(
      FragmentActionDispatcher(fragment, 12)
    )
  }
}
