package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.inComposition

/**
 * An error message under a field (in no file of the first commit; written from its lowered call in
 * app/ui/choptdrop/ConditionalContentLambda): the message in the error colour; tapping it runs [onAction]
 * (the caller's dismissal).
 */
fun ErrorMessage(changed: Int, composer: Composer, modifier: Modifier, text: String, onAction: () -> Unit) =
    inComposition(composer) {
        Text(text, modifier.clickable(onClick = onAction), color = AppColors.error, style = AppTypography.body)
    }
