/*
 * Holds an error body parsed by Gson: a success flag, a code, a message and two lists. equals,
 * hashCode and toString all cover the five fields.
 */
package api.model

import com.google.gson.annotations.SerializedName

class ServerError {
    /**
     * Private with no getter, so it can be read only through equals, hashCode and toString.
     */
    @SerializedName("success")
    private val success: Boolean? = null
    @SerializedName("code")
    val code: Int? = null
    /**
     * The only var here; changing it changes hashCode, so an instance must not be changed while it
     * is a key in a hash-based map or set.
     */
    @SerializedName("message")
    var message: String? = null
    @SerializedName("messages")
    val messages: List<ServerErrorMessage>? = null
    @SerializedName("data")
    val data: List<DataModel>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerError) return false

        if (success != other.success) return false
        if (code != other.code) return false
        if (message != other.message) return false
        // Lists compare element by element, in order, through each element's equals.
        if (messages != other.messages) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + messages.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    /**
     * The data list is printed under the label errorDataModel.
     */
    override fun toString(): String {
        return "ServerError(success=$success, code=$code, " +
                "message=$message, messages=$messages, errorDataModel=$data)"
    }


}
