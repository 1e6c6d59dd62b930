/*
 * Wraps a non-null list of Tier records for the UI.
 */
package rewards

data class TiersUIModel (
    val tiers: List<Tier>
)
