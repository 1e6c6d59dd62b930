package navigation

/** Given by a screen opened from the home page, to go back there. */
fun interface NavigationHelper {
    fun backToHome()
}
