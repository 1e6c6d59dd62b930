package app.cart2

import app.constants.CartEvent
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import kotlinx.coroutines.CoroutineScope

class CategorySelectCoroutine(
    private val fragment: CartFragment
) : suspend (CoroutineScope) -> Unit {
    /** As the empty cart's browse button starts it (CartCallbackAction kind 1): the fragment and no continuation yet. */
    constructor(fragment: CartFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * Posts MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY once on the fragment's event bus and then finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val eventBus = fragment.eventBus
        eventBus.post(CartEvent.MOVE_TO_FIRST_SIMPLE_ITEM_CATEGORY)
    }
}
