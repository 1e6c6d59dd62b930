package email

import androidx.compose.runtime.Composer
import app.model2.EmailDto
import app.ui.lambdas2.LabelSemantics
import runtime.inComposition

/** The lowered call of the email field of an [EmailDto] (the sign-in form's field, app.ui.lambdas2.LabelSemantics). */
fun EmailField(field: EmailDto, composer: Composer, changed: Int) {
    inComposition(composer) { LabelSemantics(field) }
}
