/*
 * Pairs a list of pickup option rows with one selected-icon integer.
 */
package app.loyalty2

data class PickupModel(
        val list : List<PickupUIModel>,
        val selectedPickupIcon : Int
)
