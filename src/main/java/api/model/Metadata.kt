/*
 * Holds two nullable Int values that Gson reads from the utensils and handicap keys, with value
 * equality over both and a matching hash.
 */
package api.model

import com.google.gson.annotations.SerializedName

class Metadata {
    @SerializedName("utensils")
    private var utensils: Int? = null

    @SerializedName("handicap")
    private var handicap: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata) return false

        if (utensils != other.utensils) return false
        if (handicap != other.handicap) return false

        return true
    }

    /**
     * Kotlin's null-safe hashCode makes null count as 0, so utensils = 1 with handicap = null
     * gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = utensils.hashCode()
        result = 31 * result + handicap.hashCode()
        return result
    }

    override fun toString(): String {
        return "Metadata(utensils=$utensils, handicap=$handicap)"
    }


}
