package app.ui.callbacks

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.fragment.app.Fragment
import app.cart2.navigateToRoute
import app.coroutine.HomeTileLoader
import app.home.HomeOptionItem
import app.home.HomeTileBackground
import app.home.HomeTileUIModel
import app.home2.HomeViewModel
import app.location.LatLng
import app.location2.LocationUtils
import app.menu.ui.ValidatedField
import app.model.UserFormDto
import app.navigation.NavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment

/*
 * What SwitchFunction0's kinds read and the running classes hold under other names, under the names read.
 */

/** What tracks where a node is laid out (kind 0): its coordinates, null until laid out. */
interface PositionTracker {
    val coordinates: State<LayoutCoordinates?>
}

/** [LayoutCoordinates.localToRoot] on a packed position, as kind 0 calls it. */
fun LayoutCoordinates.localToRoot(relativeToLocal: Long): Long = localToRoot(LatLng(relativeToLocal)).value

/** The position's packed value (x's float bits high, y's low), as kind 9 reads it. */
val Offset.value: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The routes of kinds 1, 3, 5 and 14. */
fun MainActivity.navigate(event: NavigationEvent, bundle: Bundle?, fragment: Fragment) = navigateToRoute(event, bundle, fragment)

/** The activity's back dispatcher, in the getter form the login's back (the else kind) calls. */
fun MainActivity.getOnBackPressedDispatcher() = onBackPressedDispatcher

/** The full menu's view model (kind 3). */
fun MenuItemsFragment.viewModel() = viewModel

/** Home's view model (kind 14). */
fun GreetingsFragment.viewModel() = viewModel

// Home (kinds 14 and 18): the tile being opened, the reorder card chosen, the signed-in flag.
val HomeViewModel.selectedTile: HomeTileUIModel? get() = homeTileUIModel
val HomeViewModel.selectedReorder get() = reorderCard
val HomeViewModel.categoryId: State<String?> get() = derivedStateOf { homeTileUIModel?.categoryId }
val HomeViewModel.mapper get() = homeUseCase
val HomeViewModel.tiles get() = homeTiles
/** Signed in: the flag home hides the sign-in tiles by (held as isDeliveryPaused). */
val HomeViewModel.loggedIn get() = isDeliveryPaused
val HomeTileUIModel.action get() = ctaNav
val HomeTileUIModel.itemOptions get() = optionIds
val HomeTileUIModel.linkType get() = ctaLink
/** The builder's image, whose link goes with the tile's item (as home's own builder tile hands it). */
val HomeTileUIModel.extra get() = builderImage
fun HomeTileBackground.text() = link

fun HomeViewModel.Companion.createMenuItem(context: Context?, itemId: String, itemOptions: List<HomeOptionItem>, itemName: String, image: String?) =
    buildCartItem(context, itemId, itemOptions, itemName, image)

fun LocationUtils.toLocationInfo(details: LocationDetails?, isPickup: Boolean) = toCurrentLocationInfo(details, isPickup)

/** Kind 19's key: the tiles home shows when its own don't come (the loader's default tiles). */
fun HomeTileLoader.key(): List<HomeTileUIModel> = defaultTiles()

/** Kind 19's source: the loader, which hands the tiles on as loaded. */
val HomeTileLoader.source: HomeTileLoader get() = this
fun HomeTileLoader.load(tiles: List<HomeTileUIModel>) = tiles

// The registration form's fields as kind 17 reads them; the fifth, a zip code in that version, is the birthday here.
val UserFormDto.firstName get() = firstNameState
val UserFormDto.lastName get() = lastNameState
val UserFormDto.phoneNumber get() = phoneState
val UserFormDto.email get() = emailState
val UserFormDto.zipCode get() = birthdayState
val UserFormDto.password get() = passwordState
val UserFormDto.confirmPassword get() = confirmPasswordState
fun ValidatedField.isValid() = isValid
fun ValidatedField.text() = text
