package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.dimens.AppTheme
import coil.compose.AsyncImage
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** In no file; written from the calls in app/greetings/InsertAnimationRegistration and ButtonContentWrapper. */
object ContextUtils {
    /** Runs [transform], a compiled edit lambda of app/greetings, as an edit of [dataStore]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun registerAnimationInsertion(dataStore: DataStore<Preferences>, transform: Function2<Any?, Any?, Any?>) =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    /**
     * A card button: the icon [iconName] (loaded by [imageLoader], [widthHint] dp wide) beside its [label], [hint] and
     * [subtitle], read out as [contentDescription]; a tap runs [onClick].
     */
    @JvmStatic
    fun renderButton(
        label: String, hint: String, subtitle: String, iconName: String, contentDescription: String,
        imageLoader: coil.ImageLoader, modifier: Modifier, onClick: () -> Unit, elevation: Float, widthHint: Int,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int
    ) = runtime.inComposition(composer) {
        Card(modifier.clickable(onClick = onClick).semantics { this.contentDescription = contentDescription }, elevation = elevation.dp) {
            Row(Modifier.padding(AppTheme.dimens.spacing)) {
                AsyncImage(iconName, null, imageLoader, Modifier.size(widthHint.dp))
                Column(Modifier.padding(start = AppTheme.dimens.spacing)) {
                    Text(label)
                    Text(hint)
                    Text(subtitle)
                }
            }
        }
    }
}
