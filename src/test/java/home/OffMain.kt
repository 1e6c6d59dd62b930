package home

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs [block] (a preferences edit, say) on an IO thread while the main looper keeps running.
 * DataStore runs an edit's transform in the context of its caller: while an edit that the app
 * started on the main thread waits for the main looper, an edit in runBlocking on the main thread
 * waits behind it for ever.
 */
fun <T> offMain(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { result.await() }
}
