/*
 * Gson-parsed user record. SerializedName maps snake_case JSON keys such as levelup_app_id onto
 * camelCase private fields.
 */
package app.loyalty2

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also makes a no-argument constructor and any key
 * missing from the JSON leaves its field null. is_notifiable is read as a nullable Int.
 */
data class User (
    @SerializedName("id")
    private val id: String? = null,

    @SerializedName("levelup_id")
    private val levelUpId: String? = null,

    @SerializedName("levelup_app_id")
    private val levelUpAppId: String? = null,

    @SerializedName("first_name")
    private val firstName: String? = null,

    @SerializedName("last_name")
    private val lastName: String? = null,

    @SerializedName("email")
    private val email: String? = null,

    @SerializedName("phone")
    private val phone: String? = null,

    @SerializedName("access_token")
    private val accessToken: String? = null,

    @SerializedName("is_notifiable")
    private val isNotifiable: Int? = null,
)
