/*
 * Long callback that ignores its argument and does nothing.
 */
package app.ui.callbacks

object NoOpLongConsumer : Function1<Long, Unit> {
    override fun invoke(p0: Long) {}
}
