/*
 * Immutable pair of a vehicle's model name and color, compared by value.
 */
package app.ui.screens

data class VehicleDetail(
    val modelName: String,
    val color: String
)
