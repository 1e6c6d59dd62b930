package app.menu.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/** The label after a section header in its flow row (FlowRowContentLambda kind 0, never empty there), lowered. */
@Suppress("UNUSED_PARAMETER")
fun IconPainter(label: AnnotatedString, composer: Composer, changed: Int) = runtime.inComposition(composer) { Text(label) }
