package uikit

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.LocalPinnableContainer

/* What app/welriro/functions/ComposeLambdaWrapper reads from uikit (in no file; written from its calls). */

/** A field label's colour by focus and text (kind 5): the running one of the vehicle colour field. */
typealias FieldColors = app.ui.components.FieldLabelColors

/** The composition local a lazy item's pinnable state takes (kind 3): the parent's pinnable container. */
object ComposeLocals {
    fun current(composer: Composer): Any? = runtime.inComposition(composer) { LocalPinnableContainer.current }
}
