/*
 * Holds one past order as decoded from JSON with Gson, each property bound to its snake_case key
 * through @SerializedName. Every property is a nullable var that defaults to null, so a key
 * missing from the payload leaves that field null and callers must null-check each one before use.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import api.model.Customer
import api.model.DeliveryAddress
import app.loyalty2.Channel
import com.google.gson.annotations.SerializedName

data class OrderHistoryData
/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can build the object through it and the null defaults hold for any absent key.
 */
constructor(
    @SerializedName("id") var orderId: String? = null,
    @SerializedName("levelup_uuid_propose") var levelUpUuidPropose: String? = null,
    @SerializedName("levelup_uuid") var levelUpUuid: String? = null,
    @SerializedName("levelup_credit") var levelUpCredit: LevelUpCredit? = null,
    @SerializedName("promo_credit") var promoCredit: Double? = null,
    @SerializedName("tax") var tax: Tax? = null,
    @SerializedName("tip") var tip: Tip? = null,
    @SerializedName("delivery_fee") var deliveryFee: DeliveryFee? = null,
    @SerializedName("subtotal") var subtotal: Subtotal? = null,
    @SerializedName("total") var total: Total? = null,
    @SerializedName("sales_tax_rate") var salesTaxRate: Double? = null,
    @SerializedName("service_type") var serviceType: String? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("customer") var customer: Customer? = null,
    @SerializedName("delivery_address") var deliveryAddress: DeliveryAddress? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("placed_at") var placedAt: String? = null,
    @SerializedName("expected_at") var expectedAt: String? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("menu_instance") var menuInstance: MenuInstance? = null,
    @SerializedName("channel") var channel: Channel? = null,
    @SerializedName("items") var items: List<ReorderItem>? = null,
    @SerializedName("location") var location: Location? = null,
    @SerializedName("payment_type") var paymentType: String? = null,
    @SerializedName("payment_last4") var paymentLast4: String? = null
)
