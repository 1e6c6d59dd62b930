/*
 * Holds one past order as Gson reads it from JSON, with each property bound to its snake_case key.
 * Nested customer, delivery address, menu instance and location objects parse into their own model
 * types. Some money amounts arrive as strings and others as doubles.
 */
package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName
import api.model.Customer
import api.model.DeliveryAddress

/**
 * Every property is nullable and defaults to null, so a key missing from the response leaves null
 * that callers must handle.
 */
data class GroupOrderHistoryData(
    @SerializedName("id")
    var orderId: String? = null,
    @SerializedName("promo_credit")
    var promoCredit: Double? = null,
    @SerializedName("tax")
    var tax: String? = null,
    @SerializedName("tip")
    var tip: String? = null,
    @SerializedName("delivery_fee")
    var deliveryFee: String? = null,
    @SerializedName("subtotal")
    var subtotal: String? = null,
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("sales_tax_rate")
    var salesTaxRate: Double? = null,
    @SerializedName("service_type")
    var serviceType: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("customer")
    var customer: Customer? = null,
    @SerializedName("delivery_address")
    var deliveryAddress: DeliveryAddress? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("placed_at")
    var placedAt: String? = null,
    @SerializedName("expected_at")
    var expectedAt: String? = null,
    @SerializedName("menu_instance")
    var menuInstance: MenuInstance? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("payment_type")
    var paymentType: String? = null,
    @SerializedName("payment_last4")
    var paymentLast4: String? = null
)
