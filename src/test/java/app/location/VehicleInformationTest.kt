package app.location

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.welriro.welriro.android.app.ui.profile.fragments.InitialVehicle
import com.welriro.welriro.android.app.ui.profile.fragments.VehicleInformation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class VehicleInformationTest {

    @Test
    fun vehicleEnteredFirstIsShownOnTheVehicleScreen() {
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        first.setContent { InitialVehicle() }
        val screen = ComposeScreen(first)
        screen.idle()
        screen.type("Make and model", "Honda Civic")
        screen.type("Color", "Blue")
        screen.click("Add vehicle")

        val later = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        later.setContent { VehicleInformation {} }
        val shown = ComposeScreen(later).apply { idle() }.texts()
        assertTrue(shown.toString(), "Honda Civic" in shown && "Blue" in shown)
    }
}
