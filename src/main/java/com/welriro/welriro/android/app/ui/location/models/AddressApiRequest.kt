/*
 * Request body for saving an address; Gson writes each property under its @SerializedName key,
 * such as deliveryInstruction as delivery_instructions.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

/**
 * Only company, address2 and deliveryInstruction may be left out, and they default to null.
 */
data class AddressApiRequest(
    @SerializedName("name")
    val name : String,
    @SerializedName("company")
    val company : String? = null,
    @SerializedName("address1")
    val address1 : String,
    @SerializedName("address2")
    val address2 : String? = null,
    @SerializedName("city")
    val city : String,
    @SerializedName("state")
    val state : String,
    @SerializedName("zip")
    val zip : String,
    @SerializedName("delivery_instructions")
    val deliveryInstruction : String? = null,
    @SerializedName("is_default")
    val isDefault : Boolean
)
