/*
 * Describes an order confirmation payload as Gson reads it. Each property has a @SerializedName
 * key, so Gson fills it from the matching snake_case JSON field. Every property is nullable with a
 * null default, so a missing key leaves that property null instead of failing the parse, and
 * readers must null-check each one. Properties up to location are var and can be reassigned after
 * parsing; the status, points and challenge properties are val and read-only from Kotlin code.
 */
package app.loyalty2

import api.model.Amount
import api.model.Customer
import api.model.DeliveryAddress
import api.model.Location2
import api.model.Metadata
import com.welriro.welriro.android.app.ui.reorder.models.ReorderItem
import com.google.gson.annotations.SerializedName
import rewards.CurrentTierChallenge

/**
 * Number types differ between properties. Money fields use Amount except promoCredit, which is an
 * Int, and salesTaxRate is a Double. Time values come in two shapes: createdAt and placedAt are
 * Strings, while expectedAt and statusTime are Longs. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor.
 */
data class OrderConfirmationData(
    @SerializedName("order_id")
    var id: String? = null,

    @SerializedName("levelup_uuid_propose")
    var levelUpUuidPropose: String? = null,

    @SerializedName("levelup_uuid")
    var levelUpUuid: String? = null,

    @SerializedName("levelup_credit")
    var levelUpCredit: Amount? = null,

    @SerializedName("promo_credit")
    var promoCredit: Int? = null,

    @SerializedName("delivery_fee")
    var deliveryFee: Amount? = null,

    @SerializedName("tax")
    var tax: Amount? = null,

    @SerializedName("tip")
    var tip: Amount? = null,

    @SerializedName("subtotal")
    var subtotal: Amount? = null,

    @SerializedName("total")
    var total: Amount? = null,

    @SerializedName("sales_tax_rate")
    var salesTaxRate: Double? = null,

    @SerializedName("service_type")
    var serviceType: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("metadata")
    var metadata: Metadata? = null,

    @SerializedName("customer")
    var customer: Customer? = null,

    @SerializedName("delivery_address")
    var deliveryAddress: DeliveryAddress? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("placed_at")
    var placedAt: String? = null,

    @SerializedName("expected_at")
    var expectedAt: Long? = null,

    @SerializedName("user")
    var user: User? = null,

    @SerializedName("menu_instance")
    var menuInstance: MenuInstance? = null,

    @SerializedName("channel")
    var channel: Channel? = null,

    @SerializedName("items")
    var items: List<ReorderItem>? = null,

    @SerializedName("location")
    var location: Location2? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("status_copy")
    val statusCopy: String? = null,

    @SerializedName("status_time")
    val statusTime: Long? = null,

    @SerializedName("points_earned")
    val pointsEarned: Int? = null,

    @SerializedName("progressed_user_challenges")
    val progressedUserChallenges: List<CurrentTierChallenge>? = null,
)
