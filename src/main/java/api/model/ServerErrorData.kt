/*
 * Holds one error detail parsed by Gson: three String fields and an Int actualPrice, read-only to
 * callers, with equals, hashCode and toString over all four.
 */
package api.model

import com.google.gson.annotations.SerializedName

class ServerErrorData {
    @SerializedName("internal_id")
    val internalId: String? = null

    @SerializedName("entity_type")
    val entityType: String? = null

    @SerializedName("error_type")
    val errorType: String? = null

    @SerializedName("actual_price")
    val actualPrice: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerErrorData) return false

        if (internalId != other.internalId) return false
        if (entityType != other.entityType) return false
        if (errorType != other.errorType) return false
        if (actualPrice != other.actualPrice) return false

        return true
    }

    /**
     * Null fields hash as 0 through Kotlin's null-safe hashCode. With everything null except
     * actualPrice = 5, the steps give 0, 0, 0 and then 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = internalId.hashCode()
        result = 31 * result + entityType.hashCode()
        result = 31 * result + errorType.hashCode()
        result = 31 * result + actualPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServerErrorData(internalId=$internalId, entityType=$entityType, errorType=$errorType," +
                " actualPrice=$actualPrice)"
    }


}
