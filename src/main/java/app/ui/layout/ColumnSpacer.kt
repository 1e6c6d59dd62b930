package app.ui.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty gap in a column, sized by [modifier]. */
@Composable
fun ColumnSpacer(modifier: Modifier) = Spacer(modifier)
