package app.ui.lambdas2

/**
 * Reads the list element at the given index and returns null.
 */
class ListIndexLambda(
  val caseIndex: Int,
  val capturedTarget: List<*>,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    val it = (p1 as Number).toInt()
    // The element is read only for the index check: an index out of range throws
    // IndexOutOfBoundsException, and the value is discarded.
    capturedTarget.get(it)
    return null
  }
}
