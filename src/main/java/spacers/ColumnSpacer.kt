package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.inComposition

/** The lowered call of an empty gap in a column, sized by [modifier] (RegistrationFormLambda). */
fun ColumnSpacer(composer: Composer, modifier: Modifier) {
    inComposition(composer) { Spacer(modifier) }
}
