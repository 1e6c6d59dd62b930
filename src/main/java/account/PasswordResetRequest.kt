package account

import com.google.gson.annotations.SerializedName

/**
 * Body of the password-reset call: the e-mail address the reset link goes to.
 */
data class PasswordResetRequest(
    @SerializedName("email")
    val email: String?
)
