/*
 * Stateless composable body, shared through INSTANCE, that draws
 * PreviewComposables.addressPreview. It skips to the group end when the flags mark no change and
 * the composer is skipping.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.ui.previews.PreviewComposables

internal class AddressPreviewContent() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            PreviewComposables.addressPreview(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        val INSTANCE: AddressPreviewContent = AddressPreviewContent()
    }
}
