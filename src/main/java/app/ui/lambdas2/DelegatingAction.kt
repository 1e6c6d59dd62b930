package app.ui.lambdas2

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the wrapped [action]; `kind` 2 returns its result as a [ViewModelStoreOwner],
 * every other kind returns Unit.
 */
class DelegatingAction(
  val kind: Int,
  val action: Function0<*>,
) : Function0<Any> {
  override fun invoke(): Any {
    return when (kind) {
      1 -> {
        action.invoke()
        Unit
      }
      2 -> {
        // Kind 2 throws a ClassCastException if the action returns anything other than a
        // ViewModelStoreOwner.
        action.invoke() as ViewModelStoreOwner
      }
      else -> {
        action.invoke()
        Unit
      }
    }
  }
}
