package app.listeners

import com.braze.IBrazeEndpointProvider
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.android.gms.tasks.OnSuccessListener

// Shared adapter; target is either the wrapped function or the card view.
class CallbackAdapter(

     val target: Any,

) : IBrazeEndpointProvider,ICardListener, OnSuccessListener<Any> {
     /**
      * Target must be a one-argument function, or the cast throws ClassCastException.
      */
     override fun onSuccess(result: Any?) {
     (target as Function1<Any?,*>)(result)
    }
    /**
     * Here target must be a BaseFeedCardView.
     */
    override fun a() {
    BaseFeedCardView.b(target as BaseFeedCardView)
    }
}
