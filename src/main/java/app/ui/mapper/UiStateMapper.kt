package app.ui.mapper

import android.content.Context
import app.dynamictext.AddressDynamicText
import app.dynamictext.AppUpdateDynamicText
import app.dynamictext.ErrorDynamicText
import app.dynamictext.HomeDynamicText
import app.dynamictext.LocationConfirmationDynamicText
import app.dynamictext.LoyaltyDynamicText
import app.dynamictext.OnboardingDynamicText
import app.dynamictext.OrderDetailsText
import app.dynamictext.OrderHistoryDynamicText
import app.dynamictext.VariablesApiResponse
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.R

/**
 * Turns the remote variables response into per-screen text objects. Every text has a bundled
 * string resource as fallback, so screens get non-null text even when the variables request fails.
 */
class UiStateMapper (
    private val context: Context
) {
    fun mapRestaurantClosed(result: DataWrapper<VariablesApiResponse>): AddressDynamicText {
        // The bundled-only path covers any status other than SUCCESS, and also a successful
        // response whose data or variables are null.
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            val stringResource = context.getString(R.string.label_all_restaurants_closed_text)
            AddressDynamicText(
                restaurantClosedMessage = stringResource,
                deliveryUnavailableMessage = context.getString(R.string.delivery_unavailable_message),
                deliveryUnavailableTitle = context.getString(R.string.delivery_unavailable),
                restaurantErrorDeliveryUnavailableTitle = context.getString(R.string.restaurant_online_error_delivery_unavailable_title),
                restaurantErrorDeliveryUnavailableMessage = context.getString(R.string.restaurant_online_error_delivery_unavailable_message),
                restaurantErrorDeliveryUnavailableOkCta = context.getString(R.string.restaurant_online_error_delivery_unavailable_ok_cta)
            )
        }
        else {
            // Reached only with non-null variables, yet each remote field is still nullable and
            // falls back on its own, so a response missing one message mixes remote and bundled
            // text.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            AddressDynamicText(
                restaurantClosedMessage = dynamicTextConfig?.msgScheduleOrder ?: context.getString(R.string.label_all_restaurants_closed_text),
                deliveryUnavailableMessage = dynamicTextConfig?.msgDeliveryUnavailable ?: context.getString(R.string.delivery_unavailable_message),
                deliveryUnavailableTitle = dynamicTextConfig?.headerDeliveryUnavailable ?: context.getString(R.string.delivery_unavailable),
                restaurantErrorDeliveryUnavailableTitle = dynamicTextConfig?.restaurantOnlineErrorDeliveryUnavailableTitle ?: context.getString(R.string.restaurant_online_error_delivery_unavailable_title),
                restaurantErrorDeliveryUnavailableMessage = dynamicTextConfig?.restaurantOnlineErrorDeliveryUnavailableMessage?: context.getString(R.string.restaurant_online_error_delivery_unavailable_message),
                restaurantErrorDeliveryUnavailableOkCta = dynamicTextConfig?.restaurantOnlineErrorDeliveryUnavailableOkCta?: context.getString(R.string.restaurant_online_error_delivery_unavailable_ok_cta)
            )
        }
    }

    /**
     * Returns non-null on both paths despite the nullable return type; the same holds for every
     * mapper below.
     */
    fun mapError(result: DataWrapper<VariablesApiResponse>): ErrorDynamicText? {
        // Error text comes from bundled strings whenever this response failed, so showing an error
        // never depends on the variables call having succeeded.
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            ErrorDynamicText(
                msgSomethingWentWrong = context.getString(R.string.common_error_message),
                ctaRetry = context.getString(R.string.common_error_action)
            )
        }
        else {
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            ErrorDynamicText(
                msgSomethingWentWrong = dynamicTextConfig?.msgSomethingWentWrong ?: context.getString(R.string.common_error_message),
                ctaRetry = dynamicTextConfig?.ctaRetry ?: context.getString(R.string.common_error_action)
            )
        }
    }

    fun mapStartOrderButton(result: DataWrapper<VariablesApiResponse>): HomeDynamicText? {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            HomeDynamicText(
                ctaStartOrder = context.getString(R.string.start_an_order_btn_text)
            )
        }
        else {
            // An absent ctaStartOrder falls back to the bundled label, so the button text is never
            // null.
            HomeDynamicText(
                ctaStartOrder = (result.data as? VariablesApiResponse)?.variables?.ctaStartOrder ?: context.getString(R.string.start_an_order_btn_text)
            )
        }
    }

    fun mapLocationNotServiceable(result: DataWrapper<VariablesApiResponse>): LocationConfirmationDynamicText? {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            LocationConfirmationDynamicText(
                addressNotServiceable = context.getString(R.string.label_delivery_location_not_serviceable),
                deliveryLocationErrorMsg = context.getString(R.string.label_restaurant_online_error_pickup_model_title),
                pickUpLocationErrorMsg = context.getString(R.string.restaurant_online_error_delivery_model_title)
            )
        }
        else {
            // Three fields, each with its own bundled fallback, chosen independently of the
            // others.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            LocationConfirmationDynamicText(
                addressNotServiceable = dynamicTextConfig?.addressNotServiceable ?: context.getString(R.string.label_delivery_location_not_serviceable),
                deliveryLocationErrorMsg = dynamicTextConfig?.restaurantOnlineErrorPickupModelTitle?: context.getString(R.string.label_restaurant_online_error_pickup_model_title),
                pickUpLocationErrorMsg = dynamicTextConfig?.restaurantOnlineErrorDeliveryModelTitle ?: context.getString(R.string.restaurant_online_error_delivery_model_title)
            )
        }
    }

    fun mapLoyaltyQr(result: DataWrapper<VariablesApiResponse>): LoyaltyDynamicText? {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            LoyaltyDynamicText(
                headerQrCode = context.getString(R.string.header_loyalty_qr_code),
                subHeaderLoyaltyGuest = context.getString(R.string.sub_header_loyalty),
                subHeaderLoyaltyMember = context.getString(R.string.sub_header_loyalty_member),
                msgQrScanSelectPayment = context.getString(R.string.bottomsheet_payment_sub_header),
                qrCodeErrorTokenTitle = context.getString(R.string.qr_code_error_token_title),
                qrCodeErrorTokenMsg = context.getString(R.string.qr_code_error_token_msg),
                qrCodeErrorTokenSignInCta = context.getString(R.string.qr_code_error_token_sign_in_cta)
            )
        }
        else {
            // Seven independent fallbacks: any key missing from the remote config keeps its
            // bundled string while the rest use the remote text.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            LoyaltyDynamicText(
                headerQrCode = dynamicTextConfig?.headerQrScan ?: context.getString(R.string.header_loyalty_qr_code),
                subHeaderLoyaltyGuest = dynamicTextConfig?.subHeaderQrScanGuest ?: context.getString(R.string.sub_header_loyalty),
                subHeaderLoyaltyMember = dynamicTextConfig?.subheaderQrScanMember ?: context.getString(R.string.sub_header_loyalty_member),
                msgQrScanSelectPayment = dynamicTextConfig?.msgQrScanSelectPayment ?: context.getString(R.string.bottomsheet_payment_sub_header),
                qrCodeErrorTokenTitle = dynamicTextConfig?.qrTokenExpiredTitle?: context.getString(R.string.qr_code_error_token_title),
                qrCodeErrorTokenMsg = dynamicTextConfig?.qrTokenExpiredMessage ?: context.getString(R.string.qr_code_error_token_msg),
                qrCodeErrorTokenSignInCta = dynamicTextConfig?.qrTokenExpiredCta ?: context.getString(R.string.qr_code_error_token_sign_in_cta)
            )
        }
    }

    /**
     * Maps a single field, the default server error shown on account creation.
     */
    fun mapRegistrationError(result: DataWrapper<VariablesApiResponse>): OnboardingDynamicText? {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            OnboardingDynamicText(
                registrationDefaultError = context.getString(R.string.sub_header_registration_error),
            )
        }
        else {
            OnboardingDynamicText(
                registrationDefaultError = (result.data as? VariablesApiResponse)?.variables?.msgServerErrorOnCreateAccount
                    ?: context.getString(R.string.sub_header_registration_error),
            )
        }
    }
    fun mapOrderStatus(result: DataWrapper<VariablesApiResponse>): OrderDetailsText? {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            OrderDetailsText(
                titleForOrderDelay = context.getString(R.string.msg_tooltip_for_order_delay_order_status),
                titleTrackOrdderCta = context.getString(R.string.title_track_order_cta_order_status),
                titleViewDetailsCta = context.getString(R.string.title_view_details_cta_order_status),
                titleNoTrackInfo = context.getString(R.string.no_tracking_order_info_tooltip)
            )
        }
        else {
            // Four order-status texts; each remote key is optional and falls back separately.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            OrderDetailsText(
                titleForOrderDelay = dynamicTextConfig?.msgTooltipOrderDelay ?: context.getString(R.string.msg_tooltip_for_order_delay_order_status),
                titleTrackOrdderCta = dynamicTextConfig?.titleTrackOrderCtaOrderStatus ?: context.getString(R.string.title_track_order_cta_order_status),
                titleViewDetailsCta = dynamicTextConfig?.titleViewDetailsCtaOrderStatus ?: context.getString(R.string.title_view_details_cta_order_status),
                titleNoTrackInfo = dynamicTextConfig?.msgTooltipNoTrackingOrder ?: context.getString(R.string.no_tracking_order_info_tooltip)
            )
        }
    }
    fun mapOrderHistory(result: DataWrapper<VariablesApiResponse>): OrderHistoryDynamicText? {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            OrderHistoryDynamicText(
                msgTooltipForPickupOrderOrderHistory = context.getString(R.string.label_msg_in_store_orders_order_history_default),
            )
        }
        else {
            // Only the in-store orders tooltip is mapped; a missing remote value keeps the bundled
            // default.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            OrderHistoryDynamicText(
                msgTooltipForPickupOrderOrderHistory = dynamicTextConfig?.msgInStoreOrdersOrderHistory ?: context.getString(R.string.label_msg_in_store_orders_order_history_default),
            )
        }
    }
    fun mapAppUpdate(result: DataWrapper<VariablesApiResponse>): AppUpdateDynamicText? {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            // Both update buttons share R.string.update_cta, so without remote text the forced and
            // optional buttons read the same.
            AppUpdateDynamicText(
                forceUpdateHeader = context.getString(R.string.label_required_available),
                cancelCtaOptionalUpdate = context.getString(R.string.label_cancel),
                forceUpdateCta = context.getString(R.string.update_cta),
                optionalUpdateCta = context.getString(R.string.update_cta),
                forceUpdateMsg = context.getString(R.string.label_force_app_update),
                optionalUpdateMsg = context.getString(R.string.label_optional_app_update),
                optionalUpdateTitle = context.getString(R.string.label_update_available)
            )
        }
        else {
            // Remote config can give the two update buttons different labels; each still falls
            // back to the shared string when its key is absent.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            AppUpdateDynamicText(
                forceUpdateHeader = dynamicTextConfig?.headerForceAppUpdate ?: context.getString(R.string.label_required_available),
                cancelCtaOptionalUpdate = dynamicTextConfig?.cancelCtaOptionalAppUpdate ?: context.getString(R.string.label_cancel),
                forceUpdateCta = dynamicTextConfig?.updateCtaForceAppUpdate ?: context.getString(R.string.update_cta),
                optionalUpdateCta = dynamicTextConfig?.updateCtaOptionalAppUpdate ?: context.getString(R.string.update_cta),
                forceUpdateMsg = dynamicTextConfig?.msgForceAppUpdate ?: context.getString(R.string.label_force_app_update),
                optionalUpdateMsg = dynamicTextConfig?.msgOptionalAppUpdate ?: context.getString(R.string.label_optional_app_update),
                optionalUpdateTitle = dynamicTextConfig?.headerOptionalAppUpdate ?: context.getString(R.string.label_update_available)
            )
        }
    }
}
