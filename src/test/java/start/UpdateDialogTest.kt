package start

import accounts.StartedApp
import android.app.AlertDialog
import android.os.SystemClock
import android.view.View
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The update dialog, from the start: the server's replies ask for an update (optional 1, forced 2) and MainActivity's
 * event collector opens the dialog. An optional one can be put off for the day, a forced one can't and stays
 * across a rotation; its update opens the app's store page.
 */
@RunWith(start.AppTestRunner::class)
class UpdateDialogTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun dialog(): AlertDialog {
        app.await { app.activity.dialog?.isShowing == true }
        return app.activity.dialog!!
    }

    @Test
    fun anOptionalUpdateIsPutOffForTheDayAForcedOneLeadsToTheStore() {
        // Android's clock at today's date (Robolectric's starts at the epoch), as the day check reads it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        app.server.appUpgrade = 1
        app.restart()
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.await { runBlocking { app.activity.dataStore.data.first()[PreferenceKeys.updateShownDateKey] } != null }

        // Put off today: started again, the app is asked again and shows nothing.
        app.restart()
        app.await { app.activity.pendingRequestCode == 1 }
        app.settle()
        assertNull(app.activity.dialog)

        app.server.appUpgrade = 2
        app.restart()
        app.recreate()
        val forced = dialog()
        assertNotEquals(View.VISIBLE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.settle()
        assertEquals("market://details?id=" + app.activity.packageName, shadowOf(app.activity).nextStartedActivity.dataString)
    }
}
