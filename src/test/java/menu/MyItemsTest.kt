package menu

import androidx.fragment.app.FragmentActivity
import app.cart5.MenuViewModel2
import app.constants.LoadState
import app.inject.ActivityComponent
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import payloy.SignedInUser
import start.viewModelGraph

/** My items: the recent items and favourites view model as the component graph builds it (ServiceFactory's branch 63), against the server replacement. */
@RunWith(start.AppTestRunner::class)
class MyItemsTest {
    private val user = SignedInUser(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = user.server.shutdown()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
    private val graph = viewModelGraph(activityComponent)

    @Test
    fun signedOutThereAreNoFavouritesAndOfflineTheCartAsksForTheNetwork() {
        val viewModel = graph.hiltViewModelMap[MenuViewModel2::class.java]!!.get() as MenuViewModel2
        viewModel.loadFavourites()
        user.awaitMain { viewModel.cartState.value.uiState != LoadState.LOADING }
        assertTrue(viewModel.cartState.value.items.isEmpty())

        var asked = false
        viewModel.isInternetAvailable = { false }
        viewModel.onNoInternetCallback = { asked = true }
        viewModel.loadItemsWithNetworkCheck(1)
        assertTrue(asked)
    }
}
