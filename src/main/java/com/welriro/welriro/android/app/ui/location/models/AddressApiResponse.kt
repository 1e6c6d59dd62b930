/*
 * Address as the server returns it, read by Gson through the @SerializedName keys; only address1
 * is declared non-nullable, and the rest default to null.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the request, isDefault arrives here as an Int rather than a Boolean, and the id,
 * createdAt and updatedAt fields exist only on this side.
 */
data class AddressApiResponse(
    @SerializedName("id")
    val addressId : Int? = null,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("company")
    val company : String? = null,
    @SerializedName("address1")
    val address1 : String,
    @SerializedName("address2")
    val address2 : String? = null,
    @SerializedName("city")
    val city : String? = null,
    @SerializedName("state")
    val state : String? = null,
    @SerializedName("zip")
    val zip : String? = null,
    @SerializedName("delivery_instructions")
    val deliveryInstruction : String? = null,
    @SerializedName("is_default")
    val isDefault : Int? = null,
    @SerializedName("created_at")
    val createdAt : Long? = null,
    @SerializedName("updated_at")
    val updatedAt : Long? = null,
)
