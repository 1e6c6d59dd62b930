package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** Text blocks the merged lambdas call in lowered form (the composer and change flags handed in). */
object TextBlocks {
    /** A title over its text (PairLambda kind 0), with the third text under them when there is one. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TitledText(title: String, text: String, subtitle: String?, composer: Composer, changed: Int) =
        runtime.inComposition(composer) {
            Column {
                Text(title, style = MaterialTheme.typography.subtitle1)
                Text(text, style = MaterialTheme.typography.body2)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.caption)
            }
        }
}
