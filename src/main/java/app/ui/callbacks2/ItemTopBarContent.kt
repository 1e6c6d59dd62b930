/*
 * Chooses what to draw or return from kind and payload. Kind 0 draws a HeaderItem's title above a
 * section divider. Kind 1 draws nothing and returns one entry of an IntArray. Any other kind draws
 * payload as a centred white toolbar title.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography

internal class ItemTopBarContent(private val kind: Int, private val payload: Any?) {

	@Composable
	internal operator fun invoke(scope: Any?, value: Any?, flags: Any?): Any? {
		// A payload of the wrong type for its kind fails with ClassCastException.
		if (kind == 0) {
			ItemTopBarText(item = payload as HeaderItem)
			return Unit
		} else {
			// For kind 1, a payload of intArrayOf(4, 8, 15) and a value of 2 return 15. An index
			// outside the array throws.
			if (kind != 1) {
				TopAppBarTitle(title = payload as String)
				return Unit
			}
			// Looks up the precomputed value for the given index
			return (payload as IntArray)[value as Int]
		}
	}

	@Composable
	private fun ItemTopBarText(item: HeaderItem) {
		Text(text = item.title, modifier = Modifier.padding(AppTheme.myColor.headerPadding), color = AppColors.headerText, textAlign = TextAlign.Center, style = AppTypography.header)
		SharedComposables.SectionDivider()
	}

	@Composable
	private fun TopAppBarTitle(title: String) {
		Box(modifier = Modifier.fillMaxSize()) {
			// The title sits at the bottom centre of a full-size box, raised by the small spacing.
			Text(text = title, modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(bottom = AppTheme.myColor.smallSpacing), color = Color.White, textAlign = TextAlign.Center, style = AppTypography.toolbarTitle)
		}
	}
}
