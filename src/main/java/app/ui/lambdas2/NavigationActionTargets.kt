package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import app.cart5.MenuViewModel
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment

/*
 * Members that NavigationAction reads under names the running classes hold under others: each hands on to
 * the running member.
 */

/** The builder's view models (its menu view model: the location and service type it was opened for; MultiActionLambdaTargets.kt). */
val MenuBuilderFragment.viewModel: BuilderFragmentViewModels get() = BuilderFragmentViewModels(this)

/** The location the menu is of. */
val MenuViewModel.storeId: Int get() = locationId

/** Back from my items. */
fun MyItemsFragment.onBackClick() = requireActivity().onBackPressedDispatcher.onBackPressed()

/** The account details' edit mode, which the account view model's uiState holds. */
val MutableState<Boolean>.isEditMode: MutableState<Boolean> get() = this

/** The account details' view model. */
val com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment.viewModel get() = detailsViewModel
