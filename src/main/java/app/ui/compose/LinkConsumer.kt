/*
 * A function object that accepts an AttributionItem and does nothing.
 */
package app.ui.compose

object LinkConsumer : (AttributionItem) -> Unit {
    override fun invoke(serializerFactory: AttributionItem) {
    }
}
