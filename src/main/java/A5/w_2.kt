package A5

/** The app's own click handler under its shrunk name: the signed-out account screen's "browse" link (the state's [S6.SignedOutAccountState.i]). */
class w_2(private val uiState: S6.SignedOutAccountState, private val kind: Int) : () -> Unit {
    override fun invoke() = uiState.i()
}
