/**
 * Bridge: the shrunk name of a merged class of Compose foundation's scroll statics (e0 = rememberScrollState()
 * with its default initial 0, l0 = Modifier.verticalScroll(state) with its defaults).
 */
package H0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text

object g0_2 {
    @JvmStatic
    fun e0(composer: Composer): ScrollState = runtime.inComposition(composer) { rememberScrollState() }

    @JvmStatic
    fun l0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /**
     * n = the signed-out account screen's picture (unnamed/AccountContentLambda body 2: `n(0, composer,
     * modifier, uiState.g)`): the drawable [image] shown in [modifier], with no description of its own.
     */
    @JvmStatic
    fun n(changed: Int, composer: Composer, modifier: Modifier, image: Int) = runtime.inComposition(composer) {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(image), null, modifier)
    }

    /**
     * The app's one-line text field (the contact form's full name): value, error (null while valid), modifier, hint,
     * the focus manager that Next moves on with, and onValueChange.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(
        value: String, error: String?, modifier: Modifier, hint: String, focusManager: FocusManager,
        onValueChange: Function1<*, *>, composer: Composer, changed: Int, default: Int
    ) = runtime.inComposition(composer) {
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier, label = { Text(hint) }, isError = error != null,
            singleLine = true, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        )
    }

    /** p: MaterialTheme(colors, typography, shapes, content); mask bit 2 leaves the typography at its default. */
    @JvmStatic
    fun p(
        colors: androidx.compose.material.Colors, typography: androidx.compose.material.Typography?,
        shapes: androidx.compose.material.Shapes, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, default: Int
    ) = runtime.inComposition(composer) {
        androidx.compose.material.MaterialTheme(
            colors, if (default and 2 != 0 || typography == null) androidx.compose.material.Typography() else typography, shapes
        ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}
