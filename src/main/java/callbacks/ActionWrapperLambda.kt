package callbacks

/** Runs the wrapped action (kind 6: the edit-address body's order-pickup, FragmentActionLambda mode 8). */
class ActionWrapperLambda(private val kind: Int, private val action: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (action as Function0<*>).invoke()
        }
    }
}
