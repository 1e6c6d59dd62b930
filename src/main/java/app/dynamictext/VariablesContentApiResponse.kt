/*
 * Holds a set of named display strings, plus one numeric setting, read from a single JSON object
 * through Gson's SerializedName mapping into one immutable value object. Callers read individual
 * properties after parsing. Every property is nullable and defaults to null, so a key the payload
 * leaves out arrives as null. Code that shows the text has to handle that null itself. All values
 * are strings except useStripeGuest, which is an Int.
 */
package app.dynamictext

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is bound only by the string inside its SerializedName annotation, so a Kotlin
 * property can be renamed freely, but editing that string changes which key is read. The strings
 * must match the payload exactly, including the hyphen in msg_builder_selection-error and the
 * double underscore in msg__payments_braintree. Several properties carry names unlike their keys,
 * for example rewardCartZero reads msg_checkout_reward_not_eligible_error_for_order_value. As a
 * data class, equals, hashCode, toString and copy span every constructor property. A new key
 * therefore needs one more nullable parameter with a null default to keep all current call sites
 * compiling.
 */
data class VariablesContentApiResponse(

    @SerializedName("cta_never_mind_title_delete_payment")
    val ctaNeverMindTitleDeletePayment: String? = null,

    @SerializedName("cta_never_mind_title_discard_changes")
    val ctaNeverMindTitleDiscardChanges: String? = null,

    @SerializedName("cta_nevermind")
    val ctaNevermind: String? = null,

    @SerializedName("cta_start_order")
    val ctaStartOrder: String? = null,

    @SerializedName("cta_yes_cancel")
    val ctaYesCancel: String? = null,

    @SerializedName("cta_yes_delete_title_delete_payment")
    val ctaYesDeleteTitleDeletePayment: String? = null,

    @SerializedName("cta_yes_discard_title_discard_changes")
    val ctaYesDiscardTitleDiscardChanges: String? = null,

    @SerializedName("faqanswers")
    val faqAnswers: String? = null,

    @SerializedName("faqquestions")
    val faqQuestions: String? = null,

    @SerializedName("foo")
    val foo: String? = null,

    @SerializedName("header_cancel_your_creation")
    val headerCancelYourCreation: String? = null,

    @SerializedName("header_curbside")
    val headerCurbside: String? = null,

    @SerializedName("header_delivery")
    val headerDelivery: String? = null,

    @SerializedName("header_pickup")
    val headerPickup: String? = null,

    @SerializedName("header_rewards")
    val headerRewards: String? = null,

    @SerializedName("msg_builder_selection-error")
    val msgBuilderSelectionError: String? = null,

    @SerializedName("msg_cancel_your_creation")
    val msgCancelYourCreation: String? = null,

    @SerializedName("msg_cart_recommendation")
    val msgCartRecommendation: String? = null,

    @SerializedName("msg_cart_error_selections_required")
    val msgCartErrorSelectionsRequired: String? = null,

    @SerializedName("msg_checkout_text_message_agree")
    val msgCheckoutTextMessageAgree: String? = null,


    @SerializedName("msg_checkout_text_message_terms")
    val msgCheckoutTextMessageTerms: String? = null,

    @SerializedName("msg_checkout_text_message_updates")
    val msgCheckoutTextMessageUpdates: String? = null,

    @SerializedName("msg_checkout_text_msg_1")
    val msgCheckoutTextMsg1: String? = null,

    @SerializedName("msg_checkout_text_msg_2")
    val msgCheckoutTextMsg2: String? = null,

    @SerializedName("msg_curbside")
    val msgCurbside: String? = null,

    @SerializedName("msg_curbside_pickup_text_message_agree")
    val msgCurbsidePickupTextMessageAgree: String? = null,

    @SerializedName("msg_curbside_pickup_text_message_terms")
    val msgCurbsidePickupTextMessageTerms: String? = null,

    @SerializedName("msg_cust_craft_init")
    val msgCustCraftInit: String? = null,

    @SerializedName("msg_delete_payment_error")
    val msgDeletePaymentError: String? = null,

    @SerializedName("msg_delivery")
    val msgDelivery: String? = null,

    @SerializedName("msg_discard_changes_error")
    val msgDiscardChangesError: String? = null,

    @SerializedName("msg_pickup")
    val msgPickup: String? = null,

    @SerializedName("msg_profile_1")
    val msgProfile1: String? = null,

    @SerializedName("msg_qr_scan_tool_tip")
    val msgQrScanToolTip: String? = null,

    @SerializedName("msg_rewards")
    val msgRewards: String? = null,

    @SerializedName("msg_rewards_empty_state")
    val msgRewardsEmptyState: String? = null,

    @SerializedName("msg_point_balance_changes_record")
    val msgPointBalanceChangesRecord: String? = null,


    @SerializedName("msg_points_expiry_period")
    val msgPointsExpiryPeriod: String? = null,

    @SerializedName("msg_checkout_reward_not_eligible_error")
    val rewardToggleError: String? = null,

    @SerializedName("msg_checkout_reward_not_eligible_error_for_order_value")
    val rewardCartZero: String? = null,


    @SerializedName("msg_start_earning_rewards")
    val msgStartEarningRewards: String? = null,

    @SerializedName("msg_elite_only_benefits")
    val msgEliteOnlyBenefits: String? = null,

    @SerializedName("msg_past_tier_status")
    val msgPastTierStatus: String? = null,

    @SerializedName("msg_current_tier_status")
    val msgCurrentTierStatus: String? = null,

    @SerializedName("msg_future_tier_status")
    val msgFutureTierStatus: String? = null,

    @SerializedName("msg_completed_description_vip")
    val msgCompletedDescriptionVip: String? = null,

    @SerializedName("msg_completed_description_elite")
    val msgCompletedDescriptionElite: String? = null,

    @SerializedName("msg_challenges_progress_status")
    val msgChallengesProgressStatus: String? = null,

    @SerializedName("msg_my_rewards_empty")
    val msgMyRewardsEmpty: String? = null,

    @SerializedName("msg_redeem_points_empty")
    val msgRedeemPointsEmpty: String? = null,

    @SerializedName("msg_challenges_empty")
    val msgChallengesEmpty: String? = null,

    @SerializedName("msg_special_instruction")
    val msgSpecialInstruction: String? = null,

    @SerializedName("msg_tooltip")
    val msgTooltip: String? = null,

    @SerializedName("msg_welcome_auth")
    val msgWelcomeAuth: String? = null,

    @SerializedName("msg_something_went_wrong")
    val genericErrorMessage: String? = null,

    @SerializedName("cta_retry")
    val genericErrorAction: String? = null,

    @SerializedName("msg_welcome_guest")
    val msgWelcomeGuest: String? = null,

    @SerializedName("header_force_app_update")
    val headerForceAppUpdate: String? = null,

    @SerializedName("msg_optional_app_update")
    val msgOptionalAppUpdate: String? = null,

    @SerializedName("cancel_cta_optional_app_update")
    val cancelOptionalAppUpdate: String? = null,

    @SerializedName("update_cta_optional_app_update")
    val updateOptionalAppUpdate: String? = null,

    @SerializedName("msg_force_app_update")
    val msgForceAppUpdate: String? = null,

    @SerializedName("update_cta_force_app_update")
    val updateForceAppUpdate: String? = null,

    @SerializedName("title_add_dressing_cta_builder")
    val titleAddDressingCtaBuilder: String? = null,

    @SerializedName("title_add_ingredients_cta_builder")
    val titleAddIngredientsCtaBuilder: String? = null,

    @SerializedName("title_builder_popular_addition")
    val titleBuilderPopularAddition: String? = null,

    @SerializedName("title_checkout_text_msg")
    val titleCheckoutTextMsg: String? = null,

    @SerializedName("title_craft")
    val titleCraft: String? = null,

    @SerializedName("title_cust_craft")
    val titleCustCraft: String? = null,

    @SerializedName("title_delete_payment_error")
    val titleDeletePaymentError: String? = null,

    @SerializedName("title_discard_changes")
    val titleDiscardChanges: String? = null,

    @SerializedName("title_profile_header")
    val titleProfileHeader: String? = null,

    @SerializedName("title_rewards")
    val titleRewards: String? = null,

    @SerializedName("title_need_more_help")
    val titleNeedMoreHelp: String? = null,

    @SerializedName("title_track_order_cta_order_status")
    val titleTrackOrderCTAOrderStatus: String? = null,

    @SerializedName("title_view_details_cta_order_status")
    val titleViewDetailsCTAOrderStatus: String? = null,

    @SerializedName("msg_faqs_share_more_details")
    val msgFaqsShareMoreDetails: String? = null,

    @SerializedName("msg_contact_support_banner")
    val msgContactSupportBanner: String? = null,

    @SerializedName("msg_payments_levelup")
    val msgPaymentsLevelup: String? = null,

    @SerializedName("msg__payments_braintree")
    val msgPaymentsBraintree: String? = null,

    @SerializedName("msg_tips_checkout")
    val msgTipsCheckout: String? = null,

    @SerializedName("header_items_unavailable")
    val headerItemsUnavailable: String? = null,

    @SerializedName("msg_items_unavailable")
    val msgItemsUnavailable: String? = null,

    @SerializedName("header_chopt_rewards_order_confirmation")
    val headerLeafyRewardsOrderConfirmation: String? = null,

    @SerializedName("subheader_chopt_rewards_order_confirmation")
    val subHeaderLeafyRewardsOrderConfirmation: String? = null,

    @SerializedName("call_restaurant_cta_need_help")
    val callRestaurantCtaNeedHelp: String? = null,

    @SerializedName("faqs_support_cta_need_help")
    val faqSupportCtaNeedHelp: String? = null,

    @SerializedName("msg_gift_card_amount_applied")
    val msgGiftCardAmtApplied: String? = null,

    @SerializedName("header_drive_through_pickup")
    val headerDriveThroughPickup: String? = null,

    @SerializedName("subheader_drive_through_pickup")
    val msgDriveThrough: String? = null,

    @SerializedName("header_qr_scan")
    val headerQrScan: String? = null,

    @SerializedName("subheader_qr_scan_guest")
    val subHeaderQrScanGuest: String? = null,

    @SerializedName("subheader_qr_scan_member")
    val subHeaderQrScanMember: String? = null,

    @SerializedName("msg_qr_scan_select_payment")
    val msgQrScanSelectPayment: String? = null,

    @SerializedName("msg_delete_account")
    val msgDeleteAccount: String? = null,

    @SerializedName("error_msg_address_not_servicable")
    val addressNotServiceAble: String? = null,

    @SerializedName("msg_select_different_payment_method")
    val msgSelectDiffPaymentMethod: String? = null,

    @SerializedName("msg_gift_card_gpay_combine")
    val msgGiftCardGPayCombine: String? = null,

    @SerializedName("msg_schedule_order")
    val msgScheduleOrder: String? = null,

    @SerializedName("msg_server_error_on_create_account")
    val msgServerErrorCreateAccount: String? = null,

    @SerializedName("msg_delivery_unavailable")
    val msgDeliveryUnavailable: String? = null,

    @SerializedName("header_need_some_help_order_confirmation")
    val headerNeedSomeHelpOrderConfirmation: String? = null,

    @SerializedName("subheader_need_some_help_order_confirmation")
    val subHeaderNeedSomeHelpOrderConfirmation: String? = null,

    @SerializedName("header_become_a_member")
    val headerBecomeAMember: String? = null,

    @SerializedName("msg_become_a_member")
    val msgBecomeAMember: String? = null,

    @SerializedName("header_optional_app_update")
    val headerOptionalAppUpdate: String? = null,

    @SerializedName("header_sms_opt_in")
    val headerSmsOptIn: String? = null,

    @SerializedName("header_vehicle_info_required")
    val headerVehicleInfoRequired: String? = null,

    @SerializedName("subheader_vehicle_info_required")
    val subHeaderVehicleInfoRequired: String? = null,

    @SerializedName("header_edit_contanct_info")
    val headerEditContactInfo: String? = null,

    @SerializedName("header_payment_method_required")
    val headerPaymentMethodRequired: String? = null,

    @SerializedName("subheader_payment_method_required")
    val subHeaderPaymentMethodRequired: String? = null,

    @SerializedName("msg_qr_code_fine_print")
    val msgQRCodeFinePrint: String? = null,

    @SerializedName("header_drive_through")
    val headerDriveThrough: String? = null,

    @SerializedName("header_delivery_unavailable")
    val headerDeliveryUnavailable: String? = null,

    @SerializedName("subheader_sms_opt_in")
    val subHeaderSmsOptIn: String? = null,

    @SerializedName("subheader_error_review_items")
    val subHeaderReviewItems: String? = null,

    @SerializedName("error_msg_ingredients_not_available")
    val errorMsgIngredientsNotAvailable: String? = null,

    @SerializedName("qr_scan_session_expired_title")
    val qrTokenExpiredTitle: String? = null,
    @SerializedName("qr_scan_session_expired_message")
    val qrTokenExpiredMsg: String? = null,
    @SerializedName("qr_scan_session_expired_cta")
    val qrTokenExpiredCta: String? = null,

    @SerializedName("restaurant_online_error_pickup_model_title")
    val restaurantOnlineErrorPickupModelTitle: String? = null,

    @SerializedName("restaurant_online_error_delivery_unavailable_title")
    val restaurantOnlineErrorTitle: String? = null,

    @SerializedName("restaurant_online_error_delivery_unavailable_message")
    val restaurantOnlineErrorMsg: String? = null,

    @SerializedName("restaurant_online_error_delivery_unavailable_ok_cta")
    val restaurantOnlineErrorOkCta: String? = null,

    @SerializedName("restaurant_online_error_delivery_model_title")
    val restaurantOnlineErrorModelTitle: String? = null,

    @SerializedName("online_orders_unavailable_title")
    val onlineOrdersUnavailableTitle: String? = null,

    @SerializedName("online_orders_unavailable_message")
    val onlineOrdersUnavailableMsg: String? = null,

    @SerializedName("online_orders_unavailable_view_locations_cta")
    val onlineOrdersUnavailableCta: String? = null,

    @SerializedName("msg_in_store_orders_order_history")
    val InStoreOrdersOrderHistory: String? = null,

    @SerializedName("nav_instruction_location_browsing")
    val navInstructionLocationBrowsing: String? = null,

    @SerializedName("header_homepage_items_unavailable")
    val headerHomepageItemsUnavailable: String? = null,

    @SerializedName("msg_homepage_items_unavailable")
    val msgHomepageItemsUnavailable: String? = null,

    @SerializedName("header_push_opt_in")
    val headerPushOptIn: String? = null,

    @SerializedName("subheader_push_opt_in")
    val subHeaderPushOptIn: String? = null,

    @SerializedName("header_msg_phone_verification_required")
    val headerMsgPhoneVerificationRequired: String? = null,

    @SerializedName("msg_phone_verification_required")
    val msgPhoneVerificationRequired: String? = null,

    @SerializedName("msg_turn_on_notifications")
    val msgTurnOnNotifications: String? = null,

    @SerializedName("msg_agree_to_receive_push_notifications")
    val msgAgreePushNotifications: String? = null,

    @SerializedName("msg_checkout_push_notifications_updates")
    val msgPushNotification: String? = null,

    @SerializedName("msg_turn_on_in_settings")
    val msgTurnOnSettings: String? = null,

    @SerializedName("title_verify_your_phone_number")
    val titleVerifyPhoneNumber: String? = null,

    @SerializedName("msg_agree_to_receive_text_messages")
    val msgAgreeTextMessages: String? = null,

    @SerializedName("msg_tooltip_for_order_delay_order_status")
    val msgTooltipOrderDelay: String? = null,

    @SerializedName("msg_tooltip_for_no_tracking_url_order_status")
    val msgTooltipNoTrackingOrder: String? = null,

    @SerializedName("title_checkout_pickup_type_curbside")
    val titleCheckoutPickupTypeCurbside: String? = null,

    @SerializedName("title_checkout_pickup_type_instore")
    val titleCheckoutPickupTypeInStore: String? = null,

    @SerializedName("msg_checkout_pickup_type_selection_modal_header")
    val msgCheckoutPickupTypeSelectionModalHeader: String? = null,

    @SerializedName("msg_checkout_pickup_type_selection_modal_sub_header")
    val msgCheckoutPickupTypeSelectionModalSubHeader: String? = null,

    @SerializedName("section_header_account_details_notification_preferences")
    val sectionHeaderAccountDetailsNotificationPreferences: String? = null,

    @SerializedName("header_account_details_text_messages")
    val headerAccountDetailsTextMessages: String? = null,

    @SerializedName("title_account_details_text_messages")
    val titleAccountDetailsTextMessages: String? = null,

    @SerializedName("subtitle_account_details_text_messages")
    val subtitleAccountDetailsTextMessages: String? = null,

    @SerializedName("msg_cart_delivery_tooltip")
    val msgCartDeliveryTooltip: String? = null,

    @SerializedName("welcome_msg_for_morning")
    val welcomeMsgForMorning: String? = null,

    @SerializedName("welcome_msg_before_noon")
    val welcomeMsgForBeforeNoon: String? = null,

    @SerializedName("welcome_msg_after_noon")
    val welcomeMsgForAfterNoon: String? = null,

    @SerializedName("welcome_msg_evening")
    val welcomeMsgEvening: String? = null,

    @SerializedName("img_points_bank_rewards")
    val imgPointsBankRewards: String? = null,

    @SerializedName("multiple_ids_reward_card_title")
    val multipleIdsRewardCardTitle: String? = null,

    @SerializedName("multiple_ids_reward_card_description")
    val multipleIdsRewardCardDescription: String? = null,

    @SerializedName("chopt_drop_delivery_msg")
    val leafyDropDeliveryMsg: String? = null,

    @SerializedName("use_stripe_guest")
    val useStripeGuest: Int? = null

)
