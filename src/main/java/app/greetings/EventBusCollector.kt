/*
 * Passes the fragment's event bus flow to awaitFlowCompletion with a LogoutEventHandler for the
 * same fragment, and suspends the caller until that call returns.
 */
package app.greetings

import app.flow.ext.awaitFlowCompletion
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.CoroutineScope

class EventBusCollector
constructor(
    private val fragment: GreetingsFragment
) {

    suspend operator fun CoroutineScope.invoke() {
        fragment.eventBus.eventFlow.awaitFlowCompletion(
            LogoutEventHandler(fragment)
        )
    }
}
