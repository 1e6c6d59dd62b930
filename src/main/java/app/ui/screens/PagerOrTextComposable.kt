package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.common.PagerOrText
import app.ui.text.TitleText
import com.google.accompanist.pager.PagerState

/**
 * Kind 0 shows the pager content for a [PagerState]; any other kind shows a text.
 */
@Composable
fun PagerOrTextComposable(kind: Int, content: Any?) {
    // Content is cast unchecked, so a mismatched kind and content throw ClassCastException.
    when (kind) {
        0 -> PagerOrText(content as PagerState)
        else -> TitleText(content as String)
    }
}
