package locationdetails

import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A location chosen in its details when they were opened from the menu builder
 * (app.ui.callbacks3.FragmentActionLambda mode 10, on the main dispatcher).
 */
class MenuBuilderReturnCoroutine(
    private val fragment: LocationDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.findNavController().navigateUp()
    }
}
