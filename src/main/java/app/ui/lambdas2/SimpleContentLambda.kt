/*
 * Composable lambda with two bodies chosen by kind. Kind 0 shows DietaryScreens.Toolbar with
 * content. Any other kind shows an IconButton that calls content on click and draws
 * MenuSearchKeys.searchKey inside it. Both bodies skip when the changed flags report no change and
 * the composer is skipping.
 */
package app.ui.lambdas2

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer

/**
 * Content lambda with one closure parameter.
 * [kind] selects the body (toolbar vs. icon button).
 */
class SimpleContentLambda(val kind: Int, val content: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DietaryScreens.Toolbar(content, composer, 0)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IconButton(
                        content, null, false, null, MenuSearchKeys.searchKey, composer, 24576, 14
                    )
                }
            }
        }
    }
}
