/*
 * Returns a new default LocationState and ignores both integer arguments.
 */
package app.greetings

import app.location.compose.LocationState

object DefaultTwoArgFactory : (Int, Int) -> LocationState {
  override fun invoke(first: Int, second: Int): LocationState = LocationState()
}
