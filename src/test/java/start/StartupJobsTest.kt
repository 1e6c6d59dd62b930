/*
 * Tests the two start-up jobs on a fresh preference store swapped into an unstarted MainActivity,
 * reading the stored preferences back after each job. The sign-in flag is written between the two
 * StartupCheckJob runs, so the first run sees a signed-out store and the second a signed-in one.
 */
package start

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import app.inject.DataStoreInitJob
import app.inject.StartupCheckJob
import com.welriro.welriro.android.app.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * MainActivity's start-up jobs on its preferences: the first launch is marked done at start, and
 * the time last seen on the app is kept only for a signed-in user.
 */
@RunWith(start.AppTestRunner::class)
class StartupJobsTest {
    /**
     * The activity is built but not created, and its dataStore is replaced before any job runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get().also {
        it.dataStore = PreferenceDataStoreFactory.create {
            // Deleting the new temp file leaves the store empty at start; the name keeps the
            // .preferences_pb extension that PreferenceDataStoreFactory requires.
            File.createTempFile("startup", ".preferences_pb").also { file -> file.delete() }
        }
    }

    /**
     * Blocks until one snapshot of the stored preferences is read.
     */
    private fun preferences() = runBlocking { activity.dataStore.data.first() }

    @Test
    fun firstLaunchMarkedAndLastSeenKeptOnlyWhenSignedIn() = runBlocking {
        DataStoreInitJob(activity).run()
        assertEquals(false, preferences()[PreferenceKeys.isFirstLaunchKey])

        StartupCheckJob(activity).run()
        assertNull(preferences()[PreferenceKeys.lastSeenOnAppAtKey])

        activity.dataStore.edit { it[PreferenceKeys.isLoggedInKey] = true }
        // In seconds, like the stored value, so the check below takes any time between this moment
        // and the end of the run.
        val before = System.currentTimeMillis() / 1000
        StartupCheckJob(activity).run()
        val lastSeen = preferences()[PreferenceKeys.lastSeenOnAppAtKey]!!
        assertTrue(lastSeen in before..System.currentTimeMillis() / 1000)
    }
}
