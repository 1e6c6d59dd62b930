/*
 * Builds the checkout screen as a full-size box, inset by the given padding, that stacks a white
 * scrolling column under a bottom-aligned element fed by the snackbar host state. Inside the
 * column, a location banner appears when location info exists. For pickup, either drive-thru info
 * or pickup tabs may follow, depending on the location's flags. PartnerTips always comes last and
 * gets the rest of the form state and callbacks passed straight through. The view model's
 * selectedPickupTab state is shared by the tabs and PartnerTips, so a tab change reaches the form
 * on the next recomposition.
 */
package app.checkout.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import app.checkout.CheckoutViewModel
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dynamictext.AllDynamicTexts
import app.flow.ext.FormState
import app.flow.ext.PartnerTips
import app.loyalty2.PriceInfo
import app.menu.ui.CheckoutBanners
import app.menu.ui.DriveThruPickupInfo
import app.menu.ui.PickupOptionTabs
import app.ui.modifier.scrollWith
import app.ui.scroll.ScrollController
import com.bumptech.glide.c_2
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo

/**
 * Holds no state of its own: expandedState and editState are only passed to PartnerTips, and every
 * other input comes from the caller or the view model.
 */
@Composable
fun CheckoutContent(
    paddingValues: PaddingValues,
    scrollController: ScrollController,
    snackbarHostState: SnackbarHostState,
    locationInfo: CurrentLocationInfo?,
    serviceType: ServiceType,
    viewModel: CheckoutViewModel,
    onTabSelected: (Int) -> Unit,
    onFieldChange: (Any?) -> Unit,
    cartNotEmpty: Boolean,
    formState: FormState,
    onPaymentClick: () -> Unit,
    expandedState: MutableState<Boolean>,
    onPromoClick: () -> Unit,
    onVehicleClick: () -> Unit,
    dynamicTexts: AllDynamicTexts,
    editState: MutableState<Boolean>,
    priceInfo: PriceInfo,
    priceInfoErrorMessage: String,
    amount: Double,
    priceInfoLoading: Boolean,
    priceInfoError: Boolean,
    updateTip: () -> Unit,
    onPlaceOrder: () -> Unit,
    onFieldValueChange: (Any?, Any?) -> Unit,
    onOptionSelected: (Any?) -> Unit,
    onDismissError: () -> Unit,
    onChangeLocation: () -> Unit,
    context: Context
) {
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .scrollWith(scrollController)
        ) {
            // The banner and both pickup branches need a non-null location, so with no location
            // the column shows only PartnerTips.
            if (locationInfo != null) {
                val city = locationInfo.city
                val state = locationInfo.state
                val zip = locationInfo.zip
                // An empty part becomes a single space and the comma is always kept. City
                // "Springfield", state "IL" and zip "" give "Springfield, IL ". City "", state ""
                // and zip "62701" give " , 62701".
                val address = (if (city.length <= 0) " " else city) + "," +
                    (if (state.length > 0) " $state" else " ") +
                    (if (zip.length > 0) " $zip" else " ")
                // The last argument is the negation of isLocationChangeDisabled, so it is true
                // when changing location is allowed.
                CheckoutBanners(
                    serviceType,
                    locationInfo,
                    onChangeLocation,
                    address,
                    viewModel.locationSubtitle.value as String,
                    !(viewModel.isLocationChangeDisabled.value as Boolean)
                )
            }
            // Drive-thru only locations show drive-thru info, curbside only locations show pickup tabs
            if (serviceType == ServiceType.PICKUP
                && locationInfo != null
                && locationInfo.hasDriveThruPickup == 1
                && locationInfo.hasCurbside == 0
            ) {
                // Reached only when hasDriveThruPickup is 1 and hasCurbside is 0. A pickup
                // location with both flags at 1 or both at 0, or any non-pickup service type,
                // shows neither this nor the tabs.
                DriveThruPickupInfo(viewModel)
            } else if (serviceType == ServiceType.PICKUP
                && locationInfo != null
                && locationInfo.hasDriveThruPickup == 0
                && locationInfo.hasCurbside == 1
            ) {
                // Labels come from the check_out_tabs array, and onTabSelected receives the tapped
                // index.
                val rbLabels = stringArrayResource(R.array.check_out_tabs)
                PickupOptionTabs(
                    rbLabels,
                    viewModel.selectedPickupTab,
                    onTabSelected,
                    AppColors.tabColor,
                    Modifier.padding(
                        start = AppTheme.dimens.contentPadding,
                        top = AppTheme.dimens.contentPadding,
                        end = AppTheme.dimens.contentPadding
                    )
                )
            }
            // Rendered in every case, with the current selectedPickupTab index even when no tabs
            // are on screen.
            PartnerTips(
                viewModel,
                locationInfo,
                serviceType,
                viewModel.selectedPickupTab.value as Int,
                onFieldChange,
                cartNotEmpty,
                formState,
                onPaymentClick,
                viewModel.checkoutItems,
                expandedState,
                onPromoClick,
                onVehicleClick,
                dynamicTexts,
                editState,
                priceInfo,
                priceInfoErrorMessage,
                amount,
                priceInfoLoading,
                priceInfoError,
                updateTip,
                onPlaceOrder,
                onFieldValueChange,
                onOptionSelected,
                onDismissError
            )
        }
        // Declared after the Column, so it draws above it at the bottom center. A new
        // ErrorSnackbarAction is built on every recomposition from the current inputs.
        c_2.h(
            snackbarHostState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                .padding(
                    top = AppTheme.dimens.snackbarTopPadding,
                    bottom = AppTheme.dimens.contentPadding
                )
                .align(Alignment.BottomCenter),
            onAction = ErrorSnackbarAction(viewModel, locationInfo, priceInfo, snackbarHostState, context)
        )
    }
}
