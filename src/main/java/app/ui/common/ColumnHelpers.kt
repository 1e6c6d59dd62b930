package app.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Column helpers that the lowered layouts call; in no file, written from their calls. */
object ColumnHelpers {
    /** ColumnScope's align(alignment) on [modifier] (the lowered column of the category card). */
    @JvmStatic
    fun alignHorizontally(alignment: Alignment.Horizontal, modifier: Modifier): Modifier =
        with(scope) { modifier.align(alignment) }

    /** ColumnScopeInstance is internal to foundation-layout: its INSTANCE is read by name. */
    private val scope: ColumnScope =
        Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope
}
