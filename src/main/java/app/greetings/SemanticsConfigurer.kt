package app.greetings

import app.semantics.SemanticsScope
import app.semantics.SemanticsUtil

/**
 * Sets the same fixed value, 1, on every scope it gets.
 */
object SemanticsConfigurer : (SemanticsScope) -> Unit {
  override fun invoke(scope: SemanticsScope) {
    SemanticsUtil.setProperty(scope, 1)
  }
}
