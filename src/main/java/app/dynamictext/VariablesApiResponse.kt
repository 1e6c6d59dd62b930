/*
 * Gson fills variables from the JSON object under the "en" key.
 */
package app.dynamictext

import com.google.gson.annotations.SerializedName

data class VariablesApiResponse (
    @SerializedName("en")
    val variables: VariablesContentApiResponse
)
