/*
 * Composable that receives PaddingValues when invoked and passes them first, followed by flags and
 * the four stored texts, to ComposeUiUtils.renderRewardsHeader.
 */
package app.rewards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.callbacks.ComposeUiUtils

class StringArgsComposable(private val flags: Int, private val titleText: String, private val subtitleText: String, private val labelText: String, private val hintText: String) {
    @Composable
operator fun invoke(it: PaddingValues) {
    ComposeUiUtils.renderRewardsHeader(it, flags, titleText, subtitleText, labelText, hintText)
}
}
