package app.menu.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R
import rewards.ChallengeDetailsUiModel
import androidx.compose.foundation.layout.PaddingValues

/**
 * The challenge details' content, as the details sheet's scaffold slot (app/cart2/SlotContentLambda kind 1)
 * calls it, lowered (in no file; written from that call): below the scaffold's [padding], the challenge's
 * name, whether the user has joined it (in progress), its description and its terms.
 */
@Suppress("UNUSED_PARAMETER")
fun DisplayScreen(padding: PaddingValues, details: ChallengeDetailsUiModel, composer: Composer, changed: Int) = runtime.inComposition(composer) {
    Column(Modifier.fillMaxWidth().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(details.name, style = MaterialTheme.typography.h6)
        if (details.isActivated) Text(stringResource(R.string.msg_challenges_progress_status))
        if (details.description.isNotEmpty()) Text(details.description, Modifier.padding(top = 8.dp))
        details.terms?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.caption) }
    }
}
