/*
 * Renders one of two texts, chosen by which constructor was used: a centered, clickable action
 * text, or a field label whose style and color follow a focus flag and the field's current value.
 * Each constructor sets kind and stores its arguments in the untyped payload and extra fields.
 * invoke casts them back according to kind, so each kind must stay paired with the field types its
 * constructor stores.
 */
package app.ui.compose6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose4.ComposeScreenHelpers
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography

class FieldContent {
    private val kind: Int
    private val text: String
    private val payload: Any
    private val extra: Any

    /**
     * Label form, kind 1: text holds the field's current value, payload the label shown, and extra
     * the focus flag.
     */
    constructor(value: String, label: String, state: MutableState<Boolean>) {
        this.kind = 1
        this.text = value
        this.payload = label
        this.extra = state
    }

    /**
     * Action form, kind 0: payload is the click callback, extra the padding, and text the string
     * shown.
     */
    constructor(onClick: () -> Unit, padding: PaddingValues, text: String) {
        this.kind = 0
        this.payload = onClick
        this.extra = padding
        this.text = text
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    public operator fun invoke() {
        val kind: Int = this.kind
        if (kind == 0) {
            Box(
                modifier = Modifier.defaultMinSize(minHeight = AppTheme.dimensions().actionMinHeight)
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(onClick = payload as () -> Unit)
                        .padding(extra as PaddingValues),
                    color = AppColors.primary,
                    style = AppTypography.actionText
                )
            }
        } else {
            val state: MutableState<Boolean> = extra as MutableState<Boolean>
            // Example: with focused false and an empty value the style is fieldHint; typing one
            // character or gaining focus switches it to fieldLabel.
            val focused: Boolean = state.value
            // The hint style is used only while unfocused and empty.
            val style = if (!focused && text.length <= 0) AppTypography.fieldHint else AppTypography.fieldLabel
            // labelColor receives the focus flag and the field's value, not the label text that is
            // drawn.
            val color = ComposeScreenHelpers.labelColor(state.value, text)
            Text(
                text = payload as String,
                color = color,
                style = style
            )
        }
    }

}
