/*
 * An empty action shared through INSTANCE; CartSectionComposable passes it as its row label's
 * click handler.
 */
package app.cart2

class NoOpAction : Function0<Unit> {

    override fun invoke() = Unit

    companion object {
        val INSTANCE = NoOpAction()
    }

}
