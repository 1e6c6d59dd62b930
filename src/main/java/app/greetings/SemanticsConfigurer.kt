package app.greetings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.semantics.SemanticsUtil

/**
 * Calls SemanticsUtil.setProperty with the value 1 on every semantics scope passed in.
 */
object SemanticsConfigurer : (SemanticsScope) -> Unit {
  override fun invoke(scope: SemanticsScope) {
    SemanticsUtil.setProperty(scope, 1)
  }
}
