/*
 * Builds the text for several screens from a fetched variables response, falling back to bundled
 * string resources. Every map method takes the same DataWrapper<VariablesApiResponse> and applies
 * the same two-stage rule. If the fetch did not succeed or carries no variables object, every
 * field is filled from string resources. Otherwise each field takes its server entry and falls
 * back to the matching resource only when that entry is null. The only state is the Context used
 * to resolve resources, so the methods are independent and can be called in any order.
 */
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
 * The Context is used only for getString lookups, so all fallback text comes from that Context's
 * resources.
 */
class UiStateMapper (
    val context: Context
) {
    /**
     * Produces the delivery and restaurant-availability texts. permanentlyClosedText is filled
     * from the server's msgScheduleOrder entry, while the other five fields read entries with
     * matching names.
     */
    fun mapRestaurantClosed(result: DataWrapper<VariablesApiResponse>): AddressDynamicText {
        // Fallback branch: a non-SUCCESS status discards any data, and a SUCCESS with null data or
        // null variables is treated the same way. For example, status SUCCESS with variables null
        // yields all six resource strings.
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            // The same resource is the fallback for permanentlyClosedText in the success branch,
            // so both branches agree when the server omits msgScheduleOrder.
            val stringResource = context.getString(R.string.label_all_restaurants_closed_text)
            AddressDynamicText(
                permanentlyClosedText = stringResource,
                msgDeliveryUnavailable = context.getString(R.string.delivery_unavailable_message),
                headerDeliveryUnavailable = context.getString(R.string.delivery_unavailable),
                restaurantOnlineErrorTitle = context.getString(R.string.restaurant_online_error_delivery_unavailable_title),
                restaurantOnlineErrorMsg = context.getString(R.string.restaurant_online_error_delivery_unavailable_message),
                restaurantOnlineErrorOkCta = context.getString(R.string.restaurant_online_error_delivery_unavailable_ok_cta)
            )
        }
        else {
            // The guard already saw variables as non-null, but each field below still checks its
            // own entry, so a partial config mixes server and local text. With only
            // msgScheduleOrder set to "Closed", permanentlyClosedText is "Closed" and the other
            // five fields come from resources.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            // The right-hand side of each elvis runs only when the server entry is null, so
            // getString is called just for missing entries, and a non-null server string is used
            // exactly as received.
            AddressDynamicText(
                permanentlyClosedText = dynamicTextConfig?.msgScheduleOrder ?: context.getString(R.string.label_all_restaurants_closed_text),
                msgDeliveryUnavailable = dynamicTextConfig?.msgDeliveryUnavailable ?: context.getString(R.string.delivery_unavailable_message),
                headerDeliveryUnavailable = dynamicTextConfig?.headerDeliveryUnavailable ?: context.getString(R.string.delivery_unavailable),
                restaurantOnlineErrorTitle = dynamicTextConfig?.restaurantOnlineErrorTitle ?: context.getString(R.string.restaurant_online_error_delivery_unavailable_title),
                restaurantOnlineErrorMsg = dynamicTextConfig?.restaurantOnlineErrorMsg?: context.getString(R.string.restaurant_online_error_delivery_unavailable_message),
                restaurantOnlineErrorOkCta = dynamicTextConfig?.restaurantOnlineErrorOkCta?: context.getString(R.string.restaurant_online_error_delivery_unavailable_ok_cta)
            )
        }
    }

    /**
     * Produces the generic error message and action label, using the same success-and-variables
     * guard as the other mappers.
     */
    fun mapError(result: DataWrapper<VariablesApiResponse>): ErrorDynamicText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            ErrorDynamicText(
                genericErrorMessage = context.getString(R.string.common_error_message),
                genericErrorAction = context.getString(R.string.common_error_action)
            )
        }
        else {
            // The two fields fall back independently. A config with genericErrorMessage set and
            // genericErrorAction null yields the server message with the local action label.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            ErrorDynamicText(
                genericErrorMessage = dynamicTextConfig?.genericErrorMessage ?: context.getString(R.string.common_error_message),
                genericErrorAction = dynamicTextConfig?.genericErrorAction ?: context.getString(R.string.common_error_action)
            )
        }
    }

    /**
     * Maps only the start-order call to action, so a failed fetch and a missing ctaStartOrder
     * entry both end in the same resource.
     */
    fun mapStartOrderButton(result: DataWrapper<VariablesApiResponse>): HomeDynamicText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            HomeDynamicText(
                ctaStartOrder = context.getString(R.string.start_an_order_btn_text)
            )
        }
        else {
            // Reads the single entry inline rather than through a local, since only one field
            // needs it.
            HomeDynamicText(
                ctaStartOrder = (result.data as? VariablesApiResponse)?.variables?.ctaStartOrder ?: context.getString(R.string.start_an_order_btn_text)
            )
        }
    }

    /**
     * Produces the text for an address that is not serviceable and the restaurant-online error
     * titles for pickup and delivery.
     */
    fun mapLocationNotServiceable(result: DataWrapper<VariablesApiResponse>): LocationConfirmationDynamicText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            LocationConfirmationDynamicText(
                deliveryAddressNotServiceAble = context.getString(R.string.label_delivery_location_not_serviceable),
                restaurantOnlineErrorPickupModelTitle = context.getString(R.string.label_restaurant_online_error_pickup_model_title),
                restaurantOnlineErrorModelTitle = context.getString(R.string.restaurant_online_error_delivery_model_title)
            )
        }
        else {
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            // deliveryAddressNotServiceAble takes the server entry named addressNotServiceAble,
            // while the two title fields read entries with their own names.
            LocationConfirmationDynamicText(
                deliveryAddressNotServiceAble = dynamicTextConfig?.addressNotServiceAble ?: context.getString(R.string.label_delivery_location_not_serviceable),
                restaurantOnlineErrorPickupModelTitle = dynamicTextConfig?.restaurantOnlineErrorPickupModelTitle?: context.getString(R.string.label_restaurant_online_error_pickup_model_title),
                restaurantOnlineErrorModelTitle = dynamicTextConfig?.restaurantOnlineErrorModelTitle ?: context.getString(R.string.restaurant_online_error_delivery_model_title)
            )
        }
    }

    /**
     * Produces the loyalty QR header, separate subheaders for guest and member, the
     * payment-selection message and the expired-session texts.
     */
    fun mapLoyaltyQr(result: DataWrapper<VariablesApiResponse>): LoyaltyDynamicText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            LoyaltyDynamicText(
                headerQrScan = context.getString(R.string.header_loyalty_qr_code),
                subHeaderQrScanGuest = context.getString(R.string.sub_header_loyalty),
                subHeaderQrScanMember = context.getString(R.string.sub_header_loyalty_member),
                msgQrScanSelectPayment = context.getString(R.string.bottomsheet_payment_sub_header),
                sessionExpiredTitle = context.getString(R.string.qr_code_error_token_title),
                sessionExpiredMsg = context.getString(R.string.qr_code_error_token_msg),
                sessionExpiredCta = context.getString(R.string.qr_code_error_token_sign_in_cta)
            )
        }
        else {
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            // The three sessionExpired fields are filled from the server entries
            // qrTokenExpiredTitle, qrTokenExpiredMsg and qrTokenExpiredCta, so renaming either
            // side means changing this mapping.
            LoyaltyDynamicText(
                headerQrScan = dynamicTextConfig?.headerQrScan ?: context.getString(R.string.header_loyalty_qr_code),
                subHeaderQrScanGuest = dynamicTextConfig?.subHeaderQrScanGuest ?: context.getString(R.string.sub_header_loyalty),
                subHeaderQrScanMember = dynamicTextConfig?.subHeaderQrScanMember ?: context.getString(R.string.sub_header_loyalty_member),
                msgQrScanSelectPayment = dynamicTextConfig?.msgQrScanSelectPayment ?: context.getString(R.string.bottomsheet_payment_sub_header),
                sessionExpiredTitle = dynamicTextConfig?.qrTokenExpiredTitle?: context.getString(R.string.qr_code_error_token_title),
                sessionExpiredMsg = dynamicTextConfig?.qrTokenExpiredMsg ?: context.getString(R.string.qr_code_error_token_msg),
                sessionExpiredCta = dynamicTextConfig?.qrTokenExpiredCta ?: context.getString(R.string.qr_code_error_token_sign_in_cta)
            )
        }
    }

    /**
     * Maps only the create-account server error message. A failed fetch and a null server entry
     * both give the registration error resource.
     */
    fun mapRegistrationError(result: DataWrapper<VariablesApiResponse>): OnboardingDynamicText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            OnboardingDynamicText(
                msgServerErrorCreateAccount = context.getString(R.string.sub_header_registration_error),
            )
        }
        else {
            OnboardingDynamicText(
                msgServerErrorCreateAccount = (result.data as? VariablesApiResponse)?.variables?.msgServerErrorCreateAccount
                    ?: context.getString(R.string.sub_header_registration_error),
            )
        }
    }
    /**
     * Produces the order-status texts: the delay tooltip, the track-order and view-details button
     * titles, and the no-tracking tooltip.
     */
    fun mapOrderStatus(result: DataWrapper<VariablesApiResponse>): OrderDetailsText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            OrderDetailsText(
                msgTooltipOrderDelay = context.getString(R.string.msg_tooltip_for_order_delay_order_status),
                titleTrackOrderCTAOrderStatus = context.getString(R.string.title_track_order_cta_order_status),
                titleViewDetailsCTAOrderStatus = context.getString(R.string.title_view_details_cta_order_status),
                msgTooltipNoTrackingOrder = context.getString(R.string.no_tracking_order_info_tooltip)
            )
        }
        else {
            // Each of the four fields falls back on its own. For example, a config with only
            // msgTooltipOrderDelay set gives that text plus three resource strings.
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            OrderDetailsText(
                msgTooltipOrderDelay = dynamicTextConfig?.msgTooltipOrderDelay ?: context.getString(R.string.msg_tooltip_for_order_delay_order_status),
                titleTrackOrderCTAOrderStatus = dynamicTextConfig?.titleTrackOrderCTAOrderStatus ?: context.getString(R.string.title_track_order_cta_order_status),
                titleViewDetailsCTAOrderStatus = dynamicTextConfig?.titleViewDetailsCTAOrderStatus ?: context.getString(R.string.title_view_details_cta_order_status),
                msgTooltipNoTrackingOrder = dynamicTextConfig?.msgTooltipNoTrackingOrder ?: context.getString(R.string.no_tracking_order_info_tooltip)
            )
        }
    }
    /**
     * Maps the single qrScanOrderClickToast text used for order history.
     */
    fun mapOrderHistory(result: DataWrapper<VariablesApiResponse>): OrderHistoryDynamicText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            OrderHistoryDynamicText(
                qrScanOrderClickToast = context.getString(R.string.label_msg_in_store_orders_order_history_default),
            )
        }
        else {
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            // qrScanOrderClickToast takes the entry named InStoreOrdersOrderHistory, which is
            // spelled with a leading capital in the response model.
            OrderHistoryDynamicText(
                qrScanOrderClickToast = dynamicTextConfig?.InStoreOrdersOrderHistory ?: context.getString(R.string.label_msg_in_store_orders_order_history_default),
            )
        }
    }
    /**
     * Produces headers, messages and update buttons for both the forced and the optional
     * app-update prompts; the cancel label exists only for the optional one.
     */
    fun mapAppUpdate(result: DataWrapper<VariablesApiResponse>): AppUpdateDynamicText {
        return if ((result.status == ResultStatus.SUCCESS).not() || result.data?.variables == null) {
            // Without server text, both update buttons resolve to the same update_cta resource, so
            // the forced and optional prompts show the same button label.
            AppUpdateDynamicText(
                headerForceAppUpdate = context.getString(R.string.label_required_available),
                cancelOptionalAppUpdate = context.getString(R.string.label_cancel),
                updateForceAppUpdate = context.getString(R.string.update_cta),
                updateOptionalAppUpdate = context.getString(R.string.update_cta),
                msgForceAppUpdate = context.getString(R.string.label_force_app_update),
                msgOptionalAppUpdate = context.getString(R.string.label_optional_app_update),
                headerOptionalAppUpdate = context.getString(R.string.label_update_available)
            )
        }
        else {
            val dynamicTextConfig = (result.data as? VariablesApiResponse)?.variables
            // With server text, updateForceAppUpdate and updateOptionalAppUpdate read separate
            // entries and can differ. Each still falls back to update_cta when its own entry is
            // null.
            AppUpdateDynamicText(
                headerForceAppUpdate = dynamicTextConfig?.headerForceAppUpdate ?: context.getString(R.string.label_required_available),
                cancelOptionalAppUpdate = dynamicTextConfig?.cancelOptionalAppUpdate ?: context.getString(R.string.label_cancel),
                updateForceAppUpdate = dynamicTextConfig?.updateForceAppUpdate ?: context.getString(R.string.update_cta),
                updateOptionalAppUpdate = dynamicTextConfig?.updateOptionalAppUpdate ?: context.getString(R.string.update_cta),
                msgForceAppUpdate = dynamicTextConfig?.msgForceAppUpdate ?: context.getString(R.string.label_force_app_update),
                msgOptionalAppUpdate = dynamicTextConfig?.msgOptionalAppUpdate ?: context.getString(R.string.label_optional_app_update),
                headerOptionalAppUpdate = dynamicTextConfig?.headerOptionalAppUpdate ?: context.getString(R.string.label_update_available)
            )
        }
    }
}
