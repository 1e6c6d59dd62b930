// In no file: written from its calls (FragmentComposableContent kind 1 and ClickAction kind 6): the loyalty
// card's points card.
package points

/** The points card: its image, the points, the button's text and the history link's action. */
class PointsCard(
    val imageUrl: String?,
    val pointsText: String,
    val buttonText: String,
    val onHistoryClick: () -> Unit
)
