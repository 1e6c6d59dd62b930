package app.checkout.compose

import kotlinx.coroutines.delay

class DelayedCallbackCoroutine(
    private val callback: (String) -> Unit,
    private val message: String,
) {
    suspend fun run() {
        // Runs after a 350 ms pause. A non-empty message is never passed on; the callback gets an
        // empty string.
        delay(350L)
        // A cursor placeholder is shown only while the text is empty.
        var result: String = ""
        if (message.length == 0) result = "|"
        callback.invoke(result)
    }
}
