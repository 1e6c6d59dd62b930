/*
 * Holds an integer id paired with a raw API data string.
 */
package app.variables

data class VariablesDto(
    val id: Int,
    val apiData:String
)
