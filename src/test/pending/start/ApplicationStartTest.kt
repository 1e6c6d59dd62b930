package start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import api.model.EventBus
import app.inject.ActivityComponent
import app.inject.AppComponent
import app.inject.ComponentBridge
import com.welriro.welriro.android.app.ChoptApplication
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Application start: ChoptApplication builds its component graph, and Hilt's managers reach it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @Test
    fun applicationComponentServesActivitiesAndFragments() {
        val application = RuntimeEnvironment.getApplication() as ChoptApplication
        val appComponent = application.generatedComponent() as AppComponent
        // Singletons: the same store and bus wherever they are asked for.
        assertSame(appComponent.dataStoreProvider.get(), appComponent.dataStoreProvider.get())
        assertTrue(appComponent.eventBusProvider.get() is EventBus)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val activityComponent = ActivityComponentManager(activity).generatedComponent() as ActivityComponent
        assertSame(activity, activityComponent.fragmentActivityProvider.get())
        assertSame(appComponent, activityComponent.module)

        val fragmentComponent = activityComponent.fragmentComponentBuilder().fragment(Fragment()).build() as ComponentBridge
        assertSame(appComponent.eventBusProvider.get(), fragmentComponent.appComponent.eventBusProvider.get())
        assertNotNull(fragmentComponent.activityComponent)
    }
}
