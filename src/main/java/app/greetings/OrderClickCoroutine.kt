/*
 * Handles an order click. It first tests whether the chosen service type can be ordered, and calls
 * repository.awaitSync() if it cannot. Otherwise it fills the bundle with navigation extras chosen
 * by the home tile's ctaNav value. It then asks the view model to check the service location with
 * a callback picked by the same value: a builder path that loads cart items, a menu or category
 * path, or a fallback dispatch.
 */
package app.greetings

import android.os.Bundle
import app.home2.HomeViewModel
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.textfield.CartItemLambda
import app.ui.callbacks3.MultiActionLambda
import app.ui.lambdas2.DispatchAction
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

suspend fun OrderClickCoroutine(
  orderType: ServiceType,
  fragment: GreetingsFragment,
  bundle: Bundle,
  repository: BottomSheetState,
  menuRef: Ref.ObjectRef<ServiceType>
) {
  val canDeliver = orderType == ServiceType.DELIVERY && fragment.viewModel.isDeliveryEnabled &&
    !fragment.viewModel.isDeliveryPausedCached
  // Pickup or store needs a published location that is neither paused nor closed for this type. A
  // null locationDetails makes this false, since null never equals true or false.
  val canPickUp = (orderType == ServiceType.PICKUP || orderType == ServiceType.STORE) &&
    fragment.viewModel.locationDetails.value?.isPublished() == true &&
    fragment.viewModel.locationDetails.value?.isOnlineOrdersPaused(orderType) == false &&
    fragment.viewModel.locationDetails.value?.isTempClosed(orderType) == false
  if (!canDeliver && !canPickUp) {
    repository.awaitSync()
  } else {
    val goToCategory = fragment.viewModel.homeTileUiModel?.ctaNav == "go_to_category"
    val action = "go_to_category_id"
    // Both branches write the same three category extras, for go_to_category or go_to_category_id.
    // Any other ctaNav value, null included, leaves the bundle unchanged here.
    if (!goToCategory) {
      if ((fragment.viewModel.homeTileUiModel?.ctaNav == action)) {
        // Pass category_id to next screen
        bundle.putBoolean("nav_from_home", true)
        bundle.putBoolean("nav_from_home_to_category", true)
        // The category id is taken from searchQuery's current value.
        bundle.putString(
          "home_nav_category_id",
          fragment.viewModel.searchQuery.value
        )
      }
    } else {
      bundle.putBoolean("nav_from_home", true)
      bundle.putBoolean("nav_from_home_to_category", true)
      bundle.putString(
        "home_nav_category_id",
        fragment.viewModel.searchQuery.value
      )
    }
    if (fragment.viewModel.homeTileUiModel?.ctaNav == "go_to_builder") {
      bundle.putBoolean("nav_from_home", true)
      bundle.putString("nav_from_home", "BUILDER")
      bundle.putString(
        "item_image_url",
        fragment.viewModel.homeTileUiModel?.builderImage?.link
      )
    }
    if (fragment.viewModel.homeTileUiModel?.ctaNav == "go_to_builder") {
      // Missing tile fields become empty values through orEmpty, so buildCartItem never receives
      // null for them.
      bundle.putParcelable(
        "home_tile_menu_item",
        HomeViewModel.buildCartItem(
          fragment.requireContext(),
          fragment.viewModel.homeTileUiModel?.itemId.orEmpty(),
          fragment.viewModel.homeTileUiModel?.optionIds.orEmpty(),
          fragment.viewModel.homeTileUiModel?.itemName.orEmpty(),
          fragment.viewModel.homeTileUiModel?.builderImage?.link.orEmpty()
        )
      )
    }

    if (fragment.viewModel.homeTileUiModel?.ctaNav == "go_to_builder") {
      // Inside the callback given to checkServiceLocation, the overlay is shown before cart items
      // load, with menuRef and the bundle handed to the loader as action 3.
      fragment.viewModel.checkServiceLocation {
        fragment.setOverlayVisible(true)
        FirebaseCrashlytics.getInstance().log("on order click fetch menu cta_nav builder")
        fragment.viewModel.loadCartItems(CartItemLambda(menuRef, fragment, bundle, 3))
      }
    } else if (fragment.viewModel.homeTileUiModel?.ctaNav == "go_to_category" ||
      (fragment.viewModel.homeTileUiModel?.ctaNav == action) ||
      (fragment.viewModel.homeTileUiModel?.ctaNav == "go_to_menu")
    ) {
      // Reached for go_to_category, go_to_category_id or go_to_menu, and dispatched as action 2.
      FirebaseCrashlytics.getInstance().log("on order click menu nav or category nav")

      fragment.viewModel.checkServiceLocation(
        MultiActionLambda(2, fragment, bundle)
      )
    } else {
      // Any other ctaNav, including a null tile model, ends here and is dispatched as action 4.
      FirebaseCrashlytics.getInstance()
        .log("on order click builder nav else condition")

      fragment.viewModel.checkServiceLocation(
        DispatchAction(4, fragment, bundle)
      )
    }
  }
}
