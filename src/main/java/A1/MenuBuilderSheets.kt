/**
 * Bridge: two members of the shrunk A1.i_2 (R8-merged statics) that the menu builder's sheet content calls
 * (ComposeUtils.menuBottomSheetContent), written from those calls as extensions on the object, so that the
 * callers' `A1.i_2.v(...)`/`A1.i_2.w(...)` stay as they are (with `import A1.v`/`A1.w`).
 */
package A1

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.R
import runtime.inComposition

/**
 * The menu builder's dressing sheet (menuBottomSheetContent ordinal 2): the add-dressing title over its choice
 * (onSelect) and never mind (onClose).
 */
fun i_2.v(onSelect: Function0<*>, menuVariables: AllDynamicTexts, onClose: Function0<*>, composer: Composer, changed: Int) =
    inComposition(composer) {
        val texts = menuVariables.menuDynamicText
        Column(Modifier.padding(AppTheme.dimens.horizontalPadding), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(texts.titleAddDressingCtaBuilder, style = AppTypography.heading)
            Button(onClick = { onSelect() }, modifier = Modifier.fillMaxWidth()) { Text(texts.titleAddDressingCtaBuilder) }
            TextButton(onClick = { onClose() }) { Text(stringResource(R.string.label_cancel_creation_nevermind_button)) }
        }
    }

/**
 * The menu builder's ingredient-details sheet (ordinal 1): the ingredient's name and calories over the sheet's
 * content (its description and close button); the description also describes the header.
 */
fun i_2.w(
    content: Function2<*, *, *>, menuVariables: AllDynamicTexts, name: String, calories: Int, description: String,
    composer: Composer, changed: Int
) = inComposition(composer) {
    Column(Modifier.fillMaxWidth()) {
        Column(
            Modifier.padding(AppTheme.dimens.horizontalPadding)
                .semantics(mergeDescendants = true) { contentDescription = "$name. $description" }
        ) {
            Text(name, style = AppTypography.heading)
            Text(stringResource(R.string.cal_format, calories.toString()), style = AppTypography.label)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}
