package navigation

/** Given by a screen opened from the home page, to go back there. */
interface NavigationHelper {
    fun backToHome()

    /** The user goes on to the home page without a chosen location; [address] is the default one. */
    fun onUserLocationNotSelected(address: String)
}
