/** Bridge: the recovered name of kotlin.collections' SetsKt as the payment sheet's providers call it (`singletonSet` = setOf(element)). */
package app.util4

object UiHelpers {
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = setOf(element)

    /** Suspends for [millis] ms (kotlinx.coroutines' delay, under the name the home's loading toggle calls). */
    @JvmStatic
    suspend fun delayCoroutine(millis: Long) = kotlinx.coroutines.delay(millis)
}
