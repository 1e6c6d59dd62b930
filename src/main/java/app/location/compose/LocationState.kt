package app.location.compose

/** A new state that DefaultTwoArgFactory hands out for each (Int, Int) pair, which it ignores; nothing is read from it. */
class LocationState
