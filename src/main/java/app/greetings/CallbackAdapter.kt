/*
 * Casts each incoming value before forwarding it: kind 0 sends it on as an Int, any other kind as
 * a String.
 */
package app.greetings

class CallbackAdapter(
  private val kind: Int,
  private val callback: ((Any) -> Unit)
) : (Any) -> Unit {

  override fun invoke(e: Any) {
    when(kind) {
      0 -> {
        val i = (e as Number).toInt()
        callback(i)
    }
      else -> {
        val s = e as String
        callback(s)
    }
    }
  }
}
