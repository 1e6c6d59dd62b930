/*
 * Composable tooltip body that shows the given text in a snack bar through BaseAppUtils, with a
 * click action bound to the shared Boolean state holder.
 */
package app.reorder.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import app.checkout.support.TooltipScope
import app.ui.common.BaseAppUtils
import app.ui.screens.ToggleFlagAction

internal class TooltipContentLambda(private val stateHolder: MutableState<Boolean>) : Function4<TooltipScope, String, Composer, Int, Unit> {
    override fun invoke(
        tooltipScope: TooltipScope,
        text: String,
        composer: Composer,
        changed: Int,
    ) {
        // The text adds 32 when it changed or 16 when it is equal, unless the caller already set
        // bits 4 to 6.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(text)) 32 else 16) else changed
        // Skipping needs 16 and 128 set with bits 0, 6 and 9 clear; changed 128 with unchanged
        // text gives 144 and skips.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val styledText = AnnotatedString.Builder().apply {
                append(text)
            }.toAnnotatedString()
            composer.startReplaceGroup(-1623783268)
            // The click action is created once and kept across recompositions
            var onClick = composer.rememberedValue()
            // Only an empty slot is checked, so the action stays bound to the first stateHolder
            // even if a later composition passes a different one.
            if (onClick === Composer.Empty) {
                onClick = ToggleFlagAction(stateHolder, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            BaseAppUtils.renderSnackBarWithDefaults(
                styledText,
                false,
                null,
                onClick as Function0<Unit>,
                composer,
                3072,
                6
            )
        }
    }
}
