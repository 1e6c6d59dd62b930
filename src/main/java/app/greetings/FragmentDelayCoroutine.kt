/*
 * Suspends the calling coroutine for 650 milliseconds and then returns.
 */
package app.greetings

import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.delay

suspend fun FragmentDelayCoroutine(fragment: GreetingsFragment) {
  delay(650L)
}
