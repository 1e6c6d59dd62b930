/*
 * Draws one menu item row. The row holds a weighted text column with a title and an optional
 * subtitle, and for some item types an info icon button at the end. All texts and sizes come from
 * Ref holders that are read on every invoke, so whatever they hold at composition time is what
 * gets shown. The end padding and which extras appear depend only on dressingType.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.compose2.HeightSpacer
import menu.ContentAddType
import app.dimens.AppTheme.dimens as appDimens
import kotlin.jvm.internal.Ref

class DressingItemContent(
	val dressingType: ContentAddType,
	val onClick: () -> Unit,
	val title: Ref.ObjectRef<String>,
	val titleStyle: Ref.ObjectRef<TextStyle>,
	val titleColor: Ref.ObjectRef<TextUnit>,
	val subtitleColor: Ref.ObjectRef<TextUnit>,
	val showSubtitle: Ref.BooleanRef,
	val subtitle: Ref.ObjectRef<String>,
	val subtitleStyle: Ref.ObjectRef<TextStyle>,
	val hintColor: Ref.ObjectRef<TextUnit>,
	val hintSize: Ref.ObjectRef<TextUnit>
) : (Composer, Int) -> Unit {
	@Composable
	override operator fun invoke(composer: Composer, changed: Int) {
		// Dressing rows take a different end padding than the other row types
		val padding = if(dressingType != ContentAddType.DRESSING && dressingType != ContentAddType.EDIT_DRESSING && dressingType != ContentAddType.EXTRA_DRESSING) {
			appDimens(composer).rowEndPadding
		} else {
			appDimens(composer).dressingRowEndPadding
		}
		Row(modifier = Modifier.fillMaxWidth(1f).padding(end = padding), verticalAlignment = Alignment.CenterVertically) {
			// The column has weight 0.83 and the icon 0.17. When there is no icon, the column
			// alone takes the remaining width because fill is true.
			Column(modifier = Modifier.padding(end = appDimens(composer).textEndPadding).weight(0.83f, true), horizontalAlignment = Alignment.CenterHorizontally) {
				// titleColor supplies the font size and subtitleColor the line height. The title
				// text is also set as the content description.
				Text(
					text = title.element,
					modifier = Modifier.semantics { contentDescription = title.element },
					color = P.f2_2.a(composer).h(),
					fontSize = titleColor.element,
					lineHeight = subtitleColor.element,
					style = titleStyle.element
				)
				// Only SWAP rows get extra space below the title.
				if(dressingType == ContentAddType.SWAP) {
					HeightSpacer(composer, Modifier.height(appDimens(composer).swapSpacerHeight))
				}
				// The subtitle shows only when the flag is set and the text is non-empty, and it
				// is cut to one ellipsized line. hintSize gives its font size and hintColor its
				// line height.
				if(showSubtitle.element && subtitle.element.isNotEmpty()) {
					Text(
						text = subtitle.element,
						modifier = Modifier.semantics { contentDescription = subtitle.element },
						color = P.f2_2.a(composer).h(),
						fontSize = hintSize.element,
						textAlign = TextAlign.Center,
						lineHeight = hintColor.element,
						overflow = TextOverflow.Ellipsis,
						maxLines = 1,
						style = subtitleStyle.element
					)
				}
			}
			// INGREDIENT, SWAP and YOURS_SELECTIONS rows get the info icon, and tapping it runs
			// onClick.
			if(dressingType == ContentAddType.INGREDIENT || dressingType == ContentAddType.SWAP || dressingType == ContentAddType.YOURS_SELECTIONS) {
				IconButton(onClick = onClick, modifier = Modifier.weight(0.17f, true)) {
					InfoIconContent.INFO_ICON(currentComposer, 0)
				}
			}
		}
	}
}
