@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment

/*
 * Members that ViewActionLambda reads under names the running classes hold under others.
 */

/** The cart was opened from a favourite (its back then first resets the cart). */
val CartFragment.isLaunchEnabled: Boolean get() = navigationFromFavoriteToCart

/** The cart's view model. */
val CartFragment.viewModel get() = cartViewModel

/** The cart's rewards are loaded. */
val cart.CartViewModel.isLaunchReady: Boolean get() = isRewardsLoaded

/** The sheet's drag state (internal in the library). */
@Suppress("EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val ModalBottomSheetState.b get() = anchoredDraggableState

/** Whether the sheet accepts a value (internal in the library). */
@Suppress("EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val <T> androidx.compose.material.AnchoredDraggableState<T>.d get() = confirmValueChange
