/*
 * Gson-parsed menu record whose snake_case JSON keys map onto camelCase properties.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave null or an empty instances
 * list.
 */
data class Menu(
    @SerializedName("id"         ) var id        : Int?              = null,
    @SerializedName("internal_id") var internalId: Int?              = null,
    @SerializedName("type"       ) var type      : String?           = null,
    @SerializedName("levelup"    ) var levelup   : String?           = null,
    @SerializedName("instances"  ) var instances : ArrayList<Instances> = arrayListOf()
)
