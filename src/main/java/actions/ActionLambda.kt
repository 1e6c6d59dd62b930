package actions

/** A no-argument action of the edit-address body (ScreenContentLambda mode 2); kind 9 runs the wrapped action. */
class ActionLambda(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as Function0<*>).invoke()
        }
    }
}
