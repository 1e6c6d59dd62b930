package start

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.lifecycleScope
import api.model.EventBus
import app.constants.CartEvent
import app.constants.PreferenceKeys
import app.inject.EventBusCollector
import com.welriro.welriro.android.app.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The update dialog as MainActivity's event collector opens it when a server reply asks for an
 * update (optional 1, forced 2): an optional one can be put off for the day, a forced one can't.
 */
@RunWith(start.AppTestRunner::class)
class UpdateDialogTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get().also {
        it.eventBus = EventBus()
        it.dataStore = PreferenceDataStoreFactory.create {
            File.createTempFile("update", ".preferences_pb").also { file -> file.delete() }
        }
    }

    private fun askForUpdate(code: Int): AlertDialog? {
        val before = activity.dialog
        runBlocking { activity.eventBus.emit(CartEvent.SHOW_APP_UPDATE_DIALOG, code) }
        val end = System.currentTimeMillis() + 2_000
        while (activity.dialog === before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return activity.dialog
    }

    @Test
    fun optionalUpdatePutOffForTheDayWhileAForcedOneAlwaysShows() {
        // Android's clock at today's date (Robolectric's starts at the epoch), as the day check reads it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        activity.lifecycleScope.launch { EventBusCollector(activity).run() }

        val optional = askForUpdate(1)!!
        assertTrue(optional.isShowing)
        assertFalse(shadowOf(optional).isCancelable)
        assertEquals(View.VISIBLE, optional.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        optional.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        awaitMain { runBlocking { activity.dataStore.data.first()[PreferenceKeys.updateShownDateKey] } != null }
        assertFalse(optional.isShowing)

        // Put off today: the next optional request (on that same day, even in a run that crosses midnight) shows nothing.
        SystemClock.setCurrentTimeMillis(runBlocking { activity.dataStore.data.first()[PreferenceKeys.updateShownDateKey] }!!)
        assertSame(optional, askForUpdate(1))

        val forced = askForUpdate(2)
        assertNotNull(forced)
        assertNotEquals(optional, forced)
        assertTrue(forced!!.isShowing)
        assertNotEquals(View.VISIBLE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
    }
}
