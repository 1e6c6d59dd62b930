// In no file: written from FragmentComposableContent's calls (kind 1, the points card's button content; kind 2,
// the icon button's remembered click).
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import common.ClickHandler
import points.PointsCard

/** Kind 3: the points card's button content, the card's button text. */
class AnimationConfig(private val state: Any?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        runtime.inComposition(composer) { Text((state as PointsCard).buttonText) }
}

/** Kind 4: the icon button's click, handed on to [handler]. */
class Function0Holder(private val kind: Int, private val handler: ClickHandler) : () -> Unit {
    override fun invoke() = handler()
}
