/*
 * Holds every argument of a CoordinatesContent call so the call can be replayed with a new
 * composer. invoke ignores its own changed value and instead passes the stored flags, with the
 * lowest bit forced on, through updateChangedFlags.
 */
package address

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.callbacks2.ActionLambda2
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import app.ui.lambdas2.ComposeBlockLambda
import screens.CoordinatesContent

class CoordinatesContentLambda(
    private val actionLambda: ActionLambda2,
    private val blockLambda: ComposeBlockLambda,
    private val text: String,
    private val coordinates: GeoLocationCoordinates,
    private val label: String,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        CoordinatesContent(
            actionLambda, blockLambda, text, coordinates, label, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
