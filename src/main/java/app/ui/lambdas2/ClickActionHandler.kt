package app.ui.lambdas2

/**
 * A click that hands a value to a callback, picked by [kind] (merged lambda; in no file of the
 * first commit, written from its calls). Kind 5, a payment list row: the row's method goes to
 * the list's item click.
 */
class ClickActionHandler(val kind: Int, val callback: Any?, val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Unit).invoke(value)
    }
}
