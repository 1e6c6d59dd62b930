/**
 * Bridge: the shrunk name of an R8-merged class: library statics (h = IntOffset(x, y) and s = TextRange(start, end),
 * both as their packed Long) and the app's own composables, written from their callers (r = a row of a string list,
 * l = the rewards header of app/rewards/HeaderLambda, m = the back arrow of app/rewards/NavigationLambda).
 */
package A

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R
import runtime.inComposition
import runtime.loweredColor

object l1_2 {
    /** IntOffset(x, y), packed */
    @JvmStatic
    fun h(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** TextRange(start, end), packed */
    @JvmStatic
    fun s(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** A row of a string list: the item's text in textColor on background, a divider under it when divided. */
    @JvmStatic
    fun r(item: Any?, background: Any?, divided: Boolean, textColor: Any?, composer: Composer, changed: Int) =
        inComposition(composer) {
            Column(Modifier.fillMaxWidth().background(loweredColor(background))) {
                Text(item?.toString() ?: "", Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = loweredColor(textColor))
                if (divided) Divider()
            }
        }

    /**
     * The rewards header (HeaderLambda re-runs it with the same six values): title, subtitle, body and
     * footer, one under another, inside the padding handed in. No caller shows what flags sets; it is kept.
     */
    @Composable
    @JvmStatic
    fun l(padding: PaddingValues, flags: Int, title: String, subtitle: String, body: String, footer: String) {
        Column(Modifier.fillMaxWidth().padding(padding).padding(horizontal = 16.dp)) {
            Text(title, style = app.dimens.AppTypography.subtitle)
            Text(subtitle, style = app.dimens.AppTypography.bodyBold)
            Text(body, Modifier.padding(vertical = 8.dp), style = app.dimens.AppTypography.body)
            Text(footer, style = app.dimens.AppTypography.caption)
        }
    }

    /** The back arrow that NavigationLambda re-runs: tapped, it runs onAction (as E.a0_2, the top bars' back slot). */
    @Composable
    @JvmStatic
    fun m(flags: Int, onAction: () -> Unit) {
        IconButton(onClick = onAction) {
            Icon(painterResource(R.drawable.ic_back_button_shadow), contentDescription = stringResource(R.string.label_back_button))
        }
    }
}
