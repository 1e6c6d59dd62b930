/*
 * Forwards every event from the fragment's menuRouter flow to one MenuRefreshCollector, suspending
 * until the flow ends or the coroutine is cancelled; returns at once when menuRouter is null.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import kotlinx.coroutines.CoroutineScope

class MenuEventCollector(
    private val fragment: MenuFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventBus = fragment.menuRouter ?: return

        val collector =
            MenuRefreshCollector(fragment, null)

        eventBus.flow.collect { collector.invoke(it, null) }
    }

}
