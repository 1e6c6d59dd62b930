package screens

import androidx.compose.runtime.Composer
import app.ui.callbacks2.ActionLambda2
import app.ui.lambdas2.ComposeBlockLambda
import app.ui.lambdas2.LocationScreenContent
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates

/**
 * The location details' content as the first commit's restart lambda (address/CoordinatesContentLambda) calls it,
 * with the details body's call to the restaurant (ActionLambda2 kind 11, holding the fragment) and its back arrow:
 * no file holds it, so the running details content is joined under that name. It reads the restaurant (name,
 * place, phone) from the fragment the action holds.
 */
@Suppress("UNUSED_PARAMETER")
fun CoordinatesContent(
    onCall: ActionLambda2, backIcon: ComposeBlockLambda, text: String, coordinates: GeoLocationCoordinates,
    label: String, composer: Composer, changed: Int
) = LocationScreenContent(onCall.target as LocationDetailsFragment, onCall, backIcon).invoke(composer, changed)
