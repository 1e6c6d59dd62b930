package app.ui.lambdas2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.menu.ui.ValidatedField
import app.model2.RegistrationDetails
import app.model2.RegistrationScreenContentDto
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import menu.MenuCategoryUiModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import rewards.AppliedRewards

// The names ActionLambda's kinds read, on the running classes.

/** Kind 0: a section's spoken label, its title and what it asks for now (the hint). */
internal val MenuItemContentSection.label: State<String>
    get() = derivedStateOf { listOf(title, hint.value).filter { it.isNotEmpty() }.joinToString(", ") }

/** Kind 1: an option's spoken label, its name. */
internal val MenuItemContent.label: String get() = name

/** Kind 2: a category's spoken label, its accessibility (ADA) text. */
internal val MenuCategoryUiModel.label: String get() = adaText

/** Kind 8: a reward's spoken label, its title. */
internal val AppliedRewards.label: State<String> get() = mutableStateOf(title)

/** Kind 3: the cart's rewards loaded again (the cart fragment's favourites view model). */
internal fun app.cart5.RewardsViewModel.reload() = getRewards()

internal fun CurrentLocationInfo.isPickup(): Boolean = isPickup

/** Kind 3: the chosen location as the cart view model keeps it. */
internal var app.cart7.CartViewModel.locationInfo: CurrentLocationInfo?
    get() = currentLocationInfo
    set(value) { currentLocationInfo = value }

/** Kind 3: the cart validated again at the location now chosen. */
internal fun app.cart7.CartViewModel.refresh() = refreshCart()

/** Kind 16: the form's fields; its four-digit field is the birth date (month and day). */
internal val RegistrationScreenContentDto.inputs: RegistrationDetails get() = registrationDetails
internal val RegistrationDetails.textField: ValidatedField get() = birthdayText
internal fun ValidatedField.update(text: String) = updateText(text)
internal fun ValidatedField.commit() = validate()

/** Kind 13 (the drag-and-drop node's start walk): whether the node is attached, as the stand-in keeps it. */
internal val k0.d_2.n: Boolean get() = b.n
