package E5

/** The app's own click handler under its shrunk name: the signed-out account screen's "gift card" link (the state's [S6.SignedOutAccountState.j]). */
class u6_2(private val uiState: S6.SignedOutAccountState, private val kind: Int) : () -> Unit {
    override fun invoke() = uiState.j()
}
