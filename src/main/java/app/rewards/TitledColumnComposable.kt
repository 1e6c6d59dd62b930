/*
 * Draws a vertically centred row holding a square icon loaded from the heading value, followed by
 * the label text in the primary colour and title style, with its semantics supplied by
 * TextSemanticsLambda.
 */
package app.rewards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.semantics.TextSemanticsLambda
import coil.compose.AsyncImage

class TitledColumnComposable(private val heading: String, private val label: String) {
    @Composable
operator fun invoke() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Coil loads heading as the image model asynchronously and crops it to fill the themed
        // icon size; with a null content description, accessibility services skip the image.
        AsyncImage(
            model = heading,
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimens.iconSize),
            contentScale = ContentScale.Crop
        )
        // The semantics lambda is remembered with label as its key, so it is rebuilt only when the
        // label changes rather than on every recomposition.
        val semanticsBlock = remember(label) { TextSemanticsLambda(label, 2) }
        Text(
            text = label,
            modifier = Modifier.semantics(mergeDescendants = false, properties = semanticsBlock),
            color = AppColors.primary,
            textAlign = TextAlign.Center,
            style = AppTypography.title
        )
    }
}
}
