/*
 * Collects the details view model's uiEvents inside the launching coroutine, passing each event to
 * a ViewDetailsEventCollector bound to the same fragment.
 */
package app.ui.screens

import app.ui.common.ViewDetailsEventCollector
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import kotlinx.coroutines.CoroutineScope

class ViewDetailsFlowCollector(
    private val fragment: ViewDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.detailsViewModel.uiEvents.collect(ViewDetailsEventCollector(fragment, 3))
    }
}
