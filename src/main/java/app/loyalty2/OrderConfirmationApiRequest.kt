/*
 * Holds the fields of an order confirmation request, with each property mapped by Gson's
 * @SerializedName to a snake_case JSON key. Most properties are nullable `var`s that default to
 * null, so callers build the request by setting fields after construction. `googlePayNonce`,
 * `recaptchaToken` and `stripePaymentMethodId` are `val`s, so they can only be set through the
 * constructor or `copy`. `withRecaptchaToken` is the copy-based way to set the token.
 */
package app.loyalty2

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import api.model.Customer
import api.model.DeliveryAddress
import menu.Item

/**
 * Each construction that omits `metadata` evaluates the default again and gets its own empty
 * `JsonObject`. `expectedAt` is typed `Any?`, so the JSON Gson writes for it depends on the
 * runtime type of the assigned value.
 */
data class OrderConfirmationApiRequest(
    @SerializedName("token")
    var token: String? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("expected_at")
    var expectedAt: Any? = null,

    @SerializedName("is_notifiable")
    var is_notifiable: Int? = null,

    @SerializedName("levelup_uuid")
    var levelupUuid: String? = null,

    @SerializedName("levelup_credit")
    var levelupCredit: Int? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("location_internal_id")
    var locationInternalId: Int? = null,

    @SerializedName("service_type")
    var serviceType: String? = null,

    @SerializedName("channel_id")
    var channelId: Int? = null,

    @SerializedName("menu_instance_id")
    var menu_instanceId: Int? = null,

    @SerializedName("promo_code")
    var promoCode: String? = null,

    @SerializedName("curbside_instructions")
    var curbsideInstructions: String? = null,

    @SerializedName("customer")
    var customer: Customer? = null,

    @SerializedName("delivery_address")
    var deliveryAddress: DeliveryAddress? = null,

    @SerializedName("items")
    var items: List<Item>? = null,

    @SerializedName("sales_tax_rate")
    var salesTaxRate: Double? = null,

    @SerializedName("subtotal")
    var subtotal: Int? = null,

    @SerializedName("delivery_fee")
    var deliveryFee: Int? = null,

    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("tip")
    var tip: Int? = null,

    @SerializedName("tax")
    var tax: Int? = null,

    @SerializedName("metadata")
    var metadata: JsonObject = JsonObject(),

    @SerializedName("google_pay_nonce")
    val googlePayNonce: String? = null,

    @SerializedName("braintree_nonce")
    var braintreeNonce: String? = null,

    @SerializedName("payment_type")
    var paymentType: String? = null,

    @SerializedName("payment_last4")
    var paymentLast4: String? = null,

    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lng")
    var lng: Double? = null,

    @SerializedName("app_notification_pref")
    var appNotificationPref: String? = null,

    @SerializedName("asap_expected_at")
    var asapExpectedAt: Long? = null,

    @SerializedName("cart_id")
    var cartId: String? = null,

    @SerializedName("applied_user_reward_ids")
    var appliedRewardIds: List<Int>? = null,

    @SerializedName("recaptcha_token")
    val recaptchaToken: String? = null,

    @SerializedName("stripe_payment_method_id")
    val stripePaymentMethodId: String? = null
    ) {
    // `recaptchaToken` is a `val`, so this returns a new instance instead of mutating the
    // receiver. The receiver keeps its old token.
    fun withRecaptchaToken(recaptchaToken: String?): OrderConfirmationApiRequest {
        // The data-class `copy` is shallow. The new request shares the same `metadata` object,
        // `items` list, `customer` and other references with the original, so mutating `metadata`
        // through either request changes both.
        return copy(recaptchaToken = recaptchaToken)
    }
}
