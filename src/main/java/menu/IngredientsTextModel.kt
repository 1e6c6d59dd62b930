/*
 * Display row for one ingredient line; @JvmField exposes name and sortOrder to Java as plain
 * fields.
 */
package menu

data class IngredientsTextModel(
    @JvmField val name: String,
    val qty: Int,
    @JvmField val sortOrder: Int,
    val strikeThroughRequired: Boolean,
    val isInStock: Boolean
)
