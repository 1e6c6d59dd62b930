// In no file: written from its call (FragmentComposableContent kind 1): the points card's button click, a
// singleton lambda that captures nothing, so it reaches nothing: the button shows the card's text only.
package widgets

object PointsComposables {
    @JvmField val buttonContent: () -> Unit = {}
}
